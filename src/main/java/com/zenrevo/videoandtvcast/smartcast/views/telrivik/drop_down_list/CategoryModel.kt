/*
 * Holds one mutable category name, the text DropDownListAdapter puts in each row.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.drop_down_list

class CategoryModel(var name: String)
