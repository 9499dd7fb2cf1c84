/*
 * Resolves a shareable direct-link URL for a bookmarked item. It prefers an article, then an
 * explicit page set, then a page set from the issue's library layout. Each server reply goes
 * through getUrl, which reads its url field. With nothing to link, the result is an empty string.
 */
package com.evsanor.pressreader.android.core.net;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.layout.Article;
import com.evsanor.pressreader.android.core.layout.Issue;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.reading.nativeflow.model.PageSet;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Set;

public class BookmarksService {

	/**
	 * The order of the checks decides the target: an article wins even when a page set or issue is
	 * also given, and an issue is used only when it has a library item.
	 */
	public static Single<String> directLink(Service service, Article article, Issue issue, PageSet pageSet, Set<Integer> pages) {
		if (article != null) {
			return new JsonRequestHelper(service, String.format("v1/articles/%s/directlink/", article.getBaseLongArticleId()))
					.get()
					.map(getUrl());
		} else if (pageSet != null) {
			return PageSetService.directLink(pageSet.getId(), service)
					.map(getUrl());
		} else if (issue != null && issue.getMyLibraryItem() != null) {
			MyLibraryItem myLibraryItem = issue.getMyLibraryItem();
			PageSet issuePageSet = null;
			if (myLibraryItem.getLayout() != null) {
				issuePageSet = myLibraryItem.getLayout().getPageSet(pages);
			}
			// No stored page set covers these pages, so the link is requested by issue id and page
			// numbers. After the URL arrives, and before it is emitted, the layout reloads its
			// page sets.
			if (issuePageSet == null) {
				return PageSetService.directLink(service, issue.getId(), pages)
						.map(getUrl())
						.map(url -> {
							if (myLibraryItem.getLayout() != null) {
								myLibraryItem.getLayout().loadPageSets();
							}
							return url;
						});
			} else {
				return PageSetService.directLink(issuePageSet.getId(), service)
						.map(getUrl());
			}
		} else {
			return Single.just("");
		}
	}

	@NonNull
	private static Function<JsonElement, String> getUrl() {
		return result -> {
			JsonObject json;
			json = result.getAsJsonObject();
			return json.get("url").getAsString();
		};
	}
}
