package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

/**
 * The answer of the repository API named by IApiHelper.repoGit (nothing reads its fields).
 */
class GitResponse
