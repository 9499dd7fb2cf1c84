/*
 * Holds the reader's text size, line spacing and color template, saves them to private shared
 * preferences, and tells observers after each change. The constructor builds the template list
 * from the manager's design parameters, and loadPreferences then restores the saved template index
 * and ratios. Each setter checks its range, notifies, then saves through the application context
 * taken from the manager's setup parameter. getJavascriptPreferences turns the current values into
 * CSS custom-property statements for a webview, while loadWebviewInterfaceJavascriptAsync reads a
 * raw script resource on a pool thread into a volatile field.
 */
package com.tornemex.adr.core.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;

public class ADRPreferencesManager extends Observable {

	public static class Singleton extends ADRPreferencesManager {
		
		private static ADRPreferencesManager instance = null ;
		
		/**
		 * Creates the shared instance on the first call and hands back the same object on every
		 * later call.
		 */
		public static ADRPreferencesManager get() {
			if (instance == null) {
				instance = new ADRPreferencesManager() ;
			}
			return instance ;
		}
	}
	
	private float fontRatio;
	private float lineSpacingRatio ;
	/**
	 * Written on an AsyncTask pool thread and read from other threads, so it is volatile; it stays
	 * null until the script load finishes.
	 */
	private volatile String webviewJavascript ;
	
	private ADRColorTemplate currentTemplate ;
	private final ArrayList<ADRColorTemplate> templates ;

	/**
	 * These defaults (75 and 0) only hold until loadPreferences runs, which uses 125 and 0.2 when
	 * nothing is saved; updateTemplates also picks the first template as current.
	 */
	ADRPreferencesManager() {
		
		fontRatio = 75 ;
		lineSpacingRatio = 0 ;
		templates = new ArrayList<ADRColorTemplate>() ;
		updateTemplates() ;
	}

	public void loadPreferences(Context context) {
		
		final SharedPreferences preferences = context.getSharedPreferences("ADAPTIVE_READ_MODE_READER_PREFERENCES", Context.MODE_PRIVATE);
		
		int templateIndex = preferences.getInt("COLOR_TEMPLATE", 0) ;
		int validatedTemplateIndex = 0 ;
		// A stored index at or past the list size falls back to the first template, e.g. a saved 5
		// with three templates gives index 0.
		if (templateIndex < templates.size()) {
			validatedTemplateIndex = templateIndex ;
		}

        currentTemplate = templates.get(validatedTemplateIndex) ;

        fontRatio = preferences.getFloat("TEXT_RATIO" , 125) ;
	    lineSpacingRatio = preferences.getFloat("PARAGRAPH_INTERVAL" , 0.2F) ;

		notifyPreferencesChanged() ;
	}
	
	public void loadWebviewInterfaceJavascriptAsync(Context context) {
		
		final Context appContext = context ;
		
		AsyncTask<Object, Object, Object> task = new AsyncTask<Object, Object, Object>() {

			@Override
			protected Object doInBackground(Object... params) {

		        // readLine drops line terminators, so the script lines are joined with no newline
		        // between them; after an IOException the text read so far is still stored.
		        InputStream jsFileStream = appContext.getResources().openRawResource(R.raw.article);
				
				// Read the script file line by line into one string
				InputStreamReader isr = new InputStreamReader(jsFileStream);
				BufferedReader bufferedReader = new BufferedReader(isr);
				StringBuilder javascriptInjectionStringBuilder = new StringBuilder();
				
				try {
					while (true) {
						String line = bufferedReader.readLine() ;
						if (line != null) {
							javascriptInjectionStringBuilder.append(line);
						}
						else
						{
							break ;
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				finally
				{
					try
					{
						jsFileStream.close();
					} 
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				webviewJavascript = javascriptInjectionStringBuilder.toString() ;
				
				return webviewJavascript ;
			}
		} ;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR) ;
	}
	
	private void savePreferences(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("ADAPTIVE_READ_MODE_READER_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("TEXT_RATIO", fontRatio);
        editor.putFloat("PARAGRAPH_INTERVAL", lineSpacingRatio);
        // The template is saved by its position in the list, so the order set in updateTemplates
        // decides which template a saved index restores.
        editor.putInt("COLOR_TEMPLATE", templates.indexOf(currentTemplate)) ;
        editor.apply();
    } 
	
	private void notifyPreferencesChanged() {
		
		setChanged();
		notifyObservers();
	}
	
	private void setFontRatio(float fontRatio) {
		// Out-of-range values are ignored with no notify and no save, e.g. increasing from 200
		// asks for 225 and the ratio stays at 200.
		if (fontRatio < 75 || fontRatio > 200) {
			return ;
		}
		this.fontRatio = fontRatio;
		notifyPreferencesChanged() ;
		savePreferences(ADRManager.Singleton.get().getSetupParameter().getApplication()) ;
	}

	private void setLineSpacingRatio(float lineSpacingRatio) {
		// Steps of 0.1 from increase/decreaseLineSpace are dropped once they would leave the 0 to
		// 1 range.
		if (lineSpacingRatio < 0 || lineSpacingRatio > 1) {
			return ;
		}
		this.lineSpacingRatio = lineSpacingRatio;
		notifyPreferencesChanged() ;
		savePreferences(ADRManager.Singleton.get().getSetupParameter().getApplication()) ;
	}
	
	public void increaseFontRatio() {
		setFontRatio(fontRatio + 25 );
	}
	
	public void decreaseFontRatio() {
		setFontRatio(fontRatio - 25);
	}

	public void increaseLineSpace() {
		setLineSpacingRatio(lineSpacingRatio + 0.1f );
	}

	public void decreaseLineSpace() {
		setLineSpacingRatio(lineSpacingRatio - 0.1f );
	}
	
	public String getJavascriptPreferences() {
		// Create preferences Javascript for injection into Webview
		String fontRatioPreference =  String.format(Locale.US, "%1$s%2$f%3$s", "document.documentElement.style.setProperty(\"--font-size-ratio\", \"", fontRatio, "%\");");
		String lineSpacingRatioPreference =  String.format(Locale.US, "%1$s%2$f%3$s", "document.documentElement.style.setProperty(\"--line-spacing-ratio\", \"", lineSpacingRatio, "em\");");
		// Masking with 0xFFFFFF drops the alpha byte, so a color of 0xFF123456 is written as
		// "#123456".
		String primaryBackgroundColorPreference = String.format("%1$s%2$s%3$s", "document.documentElement.style.setProperty(\"--color-primary-bg\", \"", String.format("#%06X", (0xFFFFFF & currentTemplate.getBackgroundColor())), "\");");
		String primaryForegroundColorPreference = String.format("%1$s%2$s%3$s", "document.documentElement.style.setProperty(\"--color-primary-fg\", \"", String.format("#%06X", (0xFFFFFF & currentTemplate.getForegroundColor())), "\");");
		String primaryForegroundHighlightColorPreference = String.format("%1$s%2$s%3$s", "document.documentElement.style.setProperty(\"--color-primary-fg-highlight\", \"", String.format("#%06X", (0xFFFFFF & currentTemplate.getForegroundHighlightedColor())), "\");");
		String secondaryBackgroundColorPreference = String.format("%1$s%2$s%3$s", "document.documentElement.style.setProperty(\"--color-secondary-bg\", \"", String.format("#%06X", (0xFFFFFF & currentTemplate.getSecondaryBackgroundColor())), "\");");
		String secondaryForegroundColorPreference = String.format("%1$s%2$s%3$s", "document.documentElement.style.setProperty(\"--color-secondary-fg\", \"", String.format("#%06X", (0xFFFFFF & currentTemplate.getSecondaryForegroundColor())), "\");");
		
		// The seven statements are joined with newlines in a fixed order for a single injection.
		return String.format("%1$s\n%2$s\n%3$s\n%4$s\n%5$s\n%6$s\n%7$s" , 
				fontRatioPreference , 
				lineSpacingRatioPreference , 
				primaryBackgroundColorPreference ,
				primaryForegroundColorPreference,
				primaryForegroundHighlightColorPreference,
				secondaryBackgroundColorPreference,
				secondaryForegroundColorPreference
				) ;
	}
	
	public ArrayList<ADRColorTemplate> getAvailableTemplates() {
		return templates ;
	}
	
	public void setTemplateIndex(int index) {
		// The index is not range-checked here, so a value outside 0 to size-1 makes ArrayList.get
		// throw IndexOutOfBoundsException.
		currentTemplate = templates.get(index);
        notifyPreferencesChanged() ;
		savePreferences(ADRManager.Singleton.get().getSetupParameter().getApplication( )) ;
	}
	
	public int getCurrentTemplateIndex() {
		return templates.indexOf(currentTemplate) ;
	}
	
	public String getWebviewInterfaceJavascript() {
		return webviewJavascript ;
	}
	
	public ADRColorTemplate getCurrentTemplate() {
		return currentTemplate ;
	}
	
	public void updateTemplates() {
		
		ADRColorTemplate theme0 = ADRManager.Singleton.get().getDesignParameter().getLightTemplate() ;
		ADRColorTemplate theme1 = ADRManager.Singleton.get().getDesignParameter().getAlternativeTemplate() ;
		ADRColorTemplate theme2 = ADRManager.Singleton.get().getDesignParameter().getDarkTemplate() ;
		
		// Rebuilds the list in the fixed order light, alternative, dark; the current template is
		// kept only if the list still contains it, otherwise the first one is used.
		templates.clear();
		templates.add(theme0) ;
		templates.add(theme1) ;
		templates.add(theme2) ;
		
		if (currentTemplate == null || !templates.contains(currentTemplate)) {
			currentTemplate = templates.get(0) ;
		}
	}
}
