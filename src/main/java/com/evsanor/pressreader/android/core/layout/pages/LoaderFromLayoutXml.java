/*
 * Builds Page objects while the Android SAX parser walks the page elements of an issue layout,
 * handing links, media regions and articles to child loaders bound to the same element. The start
 * listener creates the current page from its attributes and gives it to the article loader; the
 * end listener moves the child loaders' results into that page, resets them for the next page and
 * appends the page to the list. Media content is loaded only when bDownloadNewspaper is false, and
 * it is also gathered across pages into one list tagged with page numbers.
 */
package com.evsanor.pressreader.android.core.layout.pages;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.StartElementListener;

import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.MediaContent;
import com.evsanor.pressreader.android.core.layout.Page;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;

import timber.log.Timber;

public class LoaderFromLayoutXml
{
	/**
	 * Stays null until the first page element ends, so getPages returns null when no page was
	 * parsed.
	 */
	private List<Page> mPages = null;
	private List<MediaContent> mMediaContentList = null;
	/**
	 * The page being parsed; start creates it and end of the same element completes and stores it.
	 */
	private Page mP;
	
	public LoaderFromLayoutXml(IssueLayout layout, Element pageElement, final boolean bDownloadNewspaper) 
	{				
		final com.evsanor.pressreader.android.core.layout.Link.Loader l = 
			new com.evsanor.pressreader.android.core.layout.Link.Loader( pageElement.getChild("link") );
		
		// Holder the anonymous listeners can read; its value stays null when creating the media
		// loader throws, and the end listener then skips media.
		final NDWrapper<com.evsanor.pressreader.android.core.layout.MediaContent.Loader> mc = new NDWrapper();
		if (!bDownloadNewspaper) {
		
			try {
				mc.value = new com.evsanor.pressreader.android.core.layout.MediaContent.Loader( 
					layout.getLayoutFile(),
					pageElement.getChild("mediaRegions").getChild("mediaRegion")
				);
			}
			catch (Exception e) {
				Timber.e(e);
			}
		}
				
		final com.evsanor.pressreader.android.core.layout.article.LoaderFromLayoutXml a = 
			new com.evsanor.pressreader.android.core.layout.article.LoaderFromLayoutXml(
				layout,
				pageElement.getChild("article")
			);
		
		l.load();
		
		pageElement.setStartElementListener(new StartElementListener() {
			@Override
			public void start(Attributes attributes)
			{
				mP = new Page();
			
				mP.mIssueLayout = layout;
				mP.mNumber = Integer.parseInt(attributes.getValue("number"));
				mP.mName = attributes.getValue("name");
				mP.mSection = attributes.getValue("section");
				mP.mRect = LayoutRect.create(attributes.getValue("rect"));
				
				String zooms = attributes.getValue("zoom_scales");
				// For example "100,200,400" gives zoom scales [100, 200, 400]; any non-numeric
				// entry makes parseInt throw.
				String[] zs = zooms.split(",");
				mP.mZoomScales = new int[zs.length];
				
				for(int i = 0; i < zs.length; i++)
				{
					mP.mZoomScales[i] = Integer.parseInt(zs[i]);
				}

				a.setPage(mP);
			}
		});
		
		pageElement.setEndElementListener(new EndElementListener() {
			@Override
			public void end()
			{
				// The links are copied into a new list before reset, so each page keeps its own
				// list and the next page starts with none.
				mP.mLinks = new ArrayList<com.evsanor.pressreader.android.core.layout.Link>(l.getLinks());
				l.reset();
				if (!bDownloadNewspaper && mc.value != null && mc.value.hasContent())
				{
					mP.mMediaContent = mc.value.getContent();
					
					if (mMediaContentList == null) {
						mMediaContentList = new LinkedList<MediaContent>();
					}
					
					for (MediaContent mediaContent: mc.value.getContent()) {
						mediaContent.setPageNumber(mP.getNumber());
						mMediaContentList.add(mediaContent);
					}

					mc.value.reset();
				}
				
				mP.mArticles = a.getArticles();
				a.reset();
				
				if(mPages == null)
				{
					mPages = new ArrayList<Page>();
				}
				
				mPages.add(mP);
			}
		});
	}
	
	public List<MediaContent> getMediaContent() {
		return mMediaContentList;
	}
	
	public List<Page> getPages()
	{
		return mPages;
	}
	
	/**
	 * Clears only the page list; the media content list keeps everything earlier pages added to
	 * it.
	 */
	public void reset()
	{
		mPages = null;
	}
}
