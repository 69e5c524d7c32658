/*
 * Routes clicks from the web cast screen's main popup menu to three actions: bookmarking the
 * current page, opening the blocker dialog, or opening the search-engine dialog. It reads the web
 * view through mDataBinding and writes the bookmark through the bookmarks DAO. Each new dialog is
 * stored in an activity field, so other callbacks such as BlockerDismissAction act on that same
 * instance. Any other menu id is ignored.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import android.widget.Toast
import com.zenrevo.videoandtvcast.databinding.ActivityWebCastBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogBlockerWebBrowserCast
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogSearchEngineBrowser
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.PopupMenuMain
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.BookmarksModel
import java.util.Calendar

internal class WebCastPopupMenuListener(private val activity: WebCastActivity) :
    PopupMenuMain.PopupMenuCustomOnClickListener {
    override fun onClick(menuItemId: Int) {
        when(menuItemId){
            R.id.tv_add_bookmarks -> {
                // The bookmark uses the web view's current title and URL, an empty
                // idBindingFolder, and the creation time as a date string; toString turns a null
                // title or URL into the text "null".
                activity.appDatabase.bookmarksDAO().insertBookmarksModel(
                    BookmarksModel(
                        id = 0,
                        idBindingFolder = "",
                        bookmarksContent = (activity.mDataBinding as ActivityWebCastBinding).webView.title.toString(),
                        bookmarksLink = (activity.mDataBinding as ActivityWebCastBinding).webView.url.toString(),
                        dateCreate = Calendar.getInstance().time.toString()
                    )
                )
                Toast.makeText(activity, activity.getString(R.string.Bookmark_added), Toast.LENGTH_SHORT).show()
            }
            R.id.tv_blocker -> {
                // A new dialog is built on each click and assigned before show, so
                // BlockerDismissAction later dismisses exactly this instance.
                activity.dialogBlockerWebBrowserCast = DialogBlockerWebBrowserCast(activity,true, BlockerDismissAction(activity))
                activity.dialogBlockerWebBrowserCast.show()
            }
            R.id.tv_search_engine -> {
                activity.dialogSearchEngineBrowser = DialogSearchEngineBrowser(activity,true, activity.dataManager)
                activity.dialogSearchEngineBrowser.show()
            }
        }
    }
}
