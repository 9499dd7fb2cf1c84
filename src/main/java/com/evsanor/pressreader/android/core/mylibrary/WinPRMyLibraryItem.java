/*
 * Represents a library issue stored as files on disk, located by a base directory and a message
 * id. The constructor reads the message XML queue/<id>.xml to fill in the title, ids, locale,
 * certificate, encryption type, right-to-left flag and page count, then turns on a fixed set of
 * feature restrictions. The inner layout class reads page geometry from that same message XML
 * instead of a database, and loadLayout builds and caches the layout on a background scheduler.
 * The layout, pages and PDF files all sit under issues/<id>/.
 */
package com.evsanor.pressreader.android.core.mylibrary;

import android.sax.Element;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;

import com.evsanor.pressreader.android.core.NDWrapper;
import com.evsanor.pressreader.android.core.layout.IssueLayout;
import com.evsanor.pressreader.android.core.layout.LayoutRect;
import com.evsanor.pressreader.android.core.layout.Page;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import timber.log.Timber;

public class WinPRMyLibraryItem extends MyLibraryItem
{
	/**
	 * Layout whose page list comes from the outer item's message XML, so it depends on mMessageId
	 * and mPagesCount being set.
	 */
	private class WinPRMyLibraryItemIssueLayout extends IssueLayout
	{
		protected WinPRMyLibraryItemIssueLayout(MyLibraryItem item)
		{
			super(item);
		}

		@Override
		public void loadPagesFromDb()
		{
			FileInputStream fis = null;
			
			try
			{
				fis = new FileInputStream(getMessageFile());				
				
				// The root tag must be "m" followed by the message id, such as "m42"; any other
				// root tag makes the parse throw a SAXException, which is logged.
				RootElement xml = new RootElement("m"+mMessageId);				
				
				// mPagesCount, counted when the message XML was first read, serves only as the
				// initial capacity of this list.
				final List<Page> pages = new ArrayList<Page>(mPagesCount);
				
				Element childOfChild = 
					xml.getChild("DocumentInfo").
						getChild("Pages");

				childOfChild.
					getChild("Page").
						setStartElementListener(new StartElementListener() {
							@Override
							public void start(Attributes attrs)
							{
								Page page = new Page();

								page.setIssue(WinPRMyLibraryItemIssueLayout.this);
								
								page.setNumber(Integer.parseInt(attrs.getValue("PageNumber")));
								page.setName(attrs.getValue("PageName"));
								page.setSection(attrs.getValue("Section"));
								// Pages read here always have their origin at 0,0, with only width
								// and height taken from the W and H attributes.
								page.setRect(new LayoutRect("0", "0", attrs.getValue("W"), attrs.getValue("H")));

								String zooms = attrs.getValue("ZoomScales");
								String[] zs = zooms.split(",");

								page.setZoomScales(new int[zs.length]);

								for(int i = 0; i < zs.length; i++)
								{
									page.getZoomScales()[i] = Integer.parseInt(zs[i]);
								}

								pages.add(page);
							}
						});

				android.util.Xml.parse(
						fis, 
						android.util.Xml.Encoding.UTF_8, 
						xml.getContentHandler());				
				
				// Assigned only after a successful parse; after any caught exception mPages keeps
				// its previous value.
				mPages = pages;
			}
			catch(FileNotFoundException e)
			{
				Timber.e(e);
			}
			catch(SAXException e)
			{
				Timber.e(e);
			}
			catch(IOException e)
			{
				Timber.e(e);
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
					}
					catch(IOException e)
					{
						Timber.e(e);
					}
				}
			}
		}
	}
	
	/**
	 * mMessageId is set before loadMessageXml runs because getMessageFile builds the file name
	 * from it.
	 */
	public WinPRMyLibraryItem(String path, long messageId)
	{
		super();
		
		mBaseDir = new File(path);
		mMessageId = messageId;
		
		mState.set(STATE_HAS_EVERYTHING);
		
		correctState();
		
		loadMessageXml(getMessageFile());		
	}

	private File getMessageFile()
	{
		// For message id 42 this is queue/42.xml inside the data directory.
		return new File(getDataDir(true), "queue/"+mMessageId+".xml");
	}
	
	@Override
	public File getLayoutFile()
	{
		return new File(getDataDir(true), "issues/"+mMessageId+"/layout");
	}
	
	@Override
	public File getPagesFile()
	{
		return new File(getDataDir(true), "issues/"+mMessageId+"/pages");
	}
	
	@Override
	public File getPdfFile()
	{
		// The PDF file name repeats the id with the .pdn extension, for example issues/42/42.pdn.
		return new File(getDataDir(true), "issues/"+mMessageId+"/"+mMessageId+".pdn");
	}
	
	@Override
	public boolean hasSupplements()
	{
		return false;
	}
	
	/**
	 * Runs on the computation scheduler when subscribed; the cached layout is returned unless none
	 * exists yet or checkConnection is true, which forces a reload.
	 */
	@Override
	public Single<IssueLayout> loadLayout(boolean checkConnection)
	{
		return Single
				.fromCallable(
				() -> {

					if (mLayout == null || checkConnection)
					{
						mLayout = IssueLayout.load(this);
						// Keeps the page count in step with the loaded layout, falling back to 0
						// when IssueLayout.load returns null.
						mPagesCount = mLayout != null ? mLayout.getPages().size() : 0;
					}
					return mLayout;

				})
				.subscribeOn(Schedulers.computation());
	}

	private void loadMessageXml(File messageFile)
	{		
		// try-with-resources closes the stream on every exit, including parse failures.
		try (FileInputStream fis = new FileInputStream(messageFile))
		{
			
			RootElement xml = new RootElement("m"+mMessageId);			

			Element childOfXml = xml.getChild("issue-id");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					mIssueId = body;
				}
			});
			
			childOfXml = xml.getChild("title");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					mTitle = body;
				}
			});
			
			childOfXml = xml.getChild("enable-smart");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					mEnableSmart = Boolean.parseBoolean(body);
				}
			});
			
			childOfXml = xml.getChild("parent-name");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					mParentName = body;
				}
			});
			
			childOfXml = xml.getChild("country");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					// Removes all whitespace, so " ca\n" becomes "ca".
					mCountry = body.replaceAll("\\s", "");
				}
			});
			
			childOfXml = xml.getChild("language");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					mLanguage = body.replaceAll("\\s", "");
				}
			});
			
			childOfXml = xml.getChild("smartflow-disabled");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					// Only the exact text "1" disables smart flow; "true" or " 1" leave it
					// enabled.
					mSmartFlowDisabled = "1".equals(body);
				}
			});
			
			childOfXml = xml.getChild("Certificate");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					mCertificateString = body;
				}
			});
			
			childOfXml = xml.getChild("EncryptionType");
			childOfXml.setEndTextElementListener(new EndTextElementListener() {
				@Override
				public void end(String body) {
					EncryptionType = Integer.parseInt(body);
				}
			});
			
			childOfXml = xml.getChild("DocumentInfo");
			
			Element childOfChild =
				childOfXml.
					getChild("IsRightToLeft");
						
			childOfChild.				
				setEndTextElementListener(new EndTextElementListener() {
					@Override
					public void end(String body) {
						// Only the exact text "true" marks the issue right-to-left.
						mIsRightToLeft = "true".equals(body);
					}
				});
			
			// Mutable holder so the anonymous listener can increment a counter declared here; each
			// closing Page element under DocumentInfo/Pages adds one.
			final NDWrapper<Integer> pagesCount = new NDWrapper<Integer>(0);
			
			childOfChild = 
				childOfXml.
					getChild("Pages");
			
			childOfChild.
				getChild("Page"). 
					setEndTextElementListener(new EndTextElementListener() {
						@Override
						public void end(String body) {							
							++pagesCount.value;
						}
					});
			
			android.util.Xml.parse(
					fis, 
					android.util.Xml.Encoding.UTF_8, 
					xml.getContentHandler());
			
			// Set only when the parse completes; after a caught exception the page count and the
			// restriction flags below are left unchanged.
			mPagesCount = pagesCount.value;
			
			// Each issue read this way gets sound disabled and, through the chained assignment,
			// every listed bookmark, printing, sharing, translation, copy and vote restriction
			// turned on, whatever the XML contains.
			mSoundDisabled = 1;
			mBookmarksRestricted = 
			mPagePrintingDisabled = 
			mArticlePrintingDisabled = 
				mCommentsDisabled = 
				mArticleEmailSharingDisabled = 
				mDiggitDisabled =
				mDeliciousDisabled =  
				mFacebookDisabled = 
				mTwitterDisabled = 
				mLivejournalDisabled =
				mWordpressDisabled =
				mEvernoteDisabled =
				mInstapaperDisabled =
				mTranslationDisabled = 
				mTranslationDisabledByPublisher = 
				mCopyArticleDisabled =
				mVoteDisabled =
				true;
		}
		catch(SAXException e)
		{
			Timber.e(e);
		}
		catch(IOException e)
		{
			Timber.e(e);
		}
	}
}
