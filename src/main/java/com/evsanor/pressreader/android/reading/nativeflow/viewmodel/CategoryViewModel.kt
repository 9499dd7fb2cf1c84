/*
 * A ViewModel that holds two string-keyed mutable maps, one of DataProvider objects and one of
 * Article values; both start empty and can be replaced as a whole.
 */
package com.evsanor.pressreader.android.reading.nativeflow.viewmodel

import androidx.lifecycle.ViewModel
import com.evsanor.pressreader.android.core.layout.Article
import com.evsanor.pressreader.android.reading.nativeflow.adapters.DataProvider
import javax.inject.Inject

class CategoryViewModel @Inject constructor() : ViewModel() {

    var dataProviders: MutableMap<String, DataProvider> = mutableMapOf()
    var scrollArticles: MutableMap<String, Article> = mutableMapOf()

}
