/*
 * Shows the articles of the current document one per page in a swipeable pager, and keeps the
 * selected article in step with the shared PDF manager's current page, the page-number label, the
 * PDF miniature and the bookmark icon. Every article change goes through loadArticle, which
 * records the GUID that getCurrentArticleIndex later maps to a pager position. For right-to-left
 * documents the ordered article list is reversed, so pager positions and document indexes must be
 * mirrored. A launch that brings an existing instance forward is only flagged in onNewIntent and
 * loaded in onResume. Top and bottom menus slide in and out and hide themselves after a one-second
 * delay.
 */
package com.tornemex.adr.view.article;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Fade;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.ADRArticleDocument;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.preference.ADRPreferencesManager;
import com.tornemex.adr.core.pdf._PdfManager;
import com.tornemex.adr.core.pdf._PdfPage;
import com.tornemex.adr.view.tableOfContent.ADRAbstractToCActivity;

import java.util.ArrayList;
import java.util.Collections;

public class ADRReadingActivity extends FragmentActivity implements ADRArticleFragment.ArticleFragmentListener
{

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Fields">

    private Handler handler = new Handler();
    /**
     * Set by onNewIntent and cleared in onResume, so an intent delivered to an existing instance
     * is loaded once, on the next resume.
     */
    private boolean newIntentPending = false;
    /**
     * Starts true even though no show animation has run, so the first showMenus(true) from
     * onCreate only schedules the auto-hide.
     */
    private boolean menusVisible = true;
    /**
     * Blocks hideMenus and showMenus while a slide runs; each pair of animations clears it in
     * whichever end callback fires first.
     */
    private boolean animating = false;
    /**
     * GUID most recently passed to loadArticle; getCurrentArticleIndex turns it into a pager
     * position.
     */
    private String currentGuid;
    private ADRArticle currentArticle;
    private ConstraintLayout topMenu;
    private ImageButton backButton, settingsButton, bookmarkButton, tocButton;
    private TextView titleView;
    private View topMenuStrut;
    private ConstraintLayout bottomMenu, bottomMenuBackground;
    private ADRArticlePdfMiniature pdfMiniature;
    private TextView pageNumberView;
    private CustomViewPager articlesPager;
    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Lifecycle">

    @Override
    protected void onStart()
    {
        super.onStart();
        ADRManager.Singleton.get().onActivityStarted(this);
    }

    // --------------------------------------------------------------------------------------------

    @Override
    protected void onStop()
    {
        super.onStop();
        ADRManager.Singleton.get().onActivityStopped(this);
    }

    // --------------------------------------------------------------------------------------------

    @Override
    protected void onResume()
    {
        super.onResume();
        Intent intent = getIntent();
        String articleGuid = intent.getStringExtra("ARTICLE_UUID");
        // Reloads only when a new intent arrived and names a different article than the one shown.
        if (!articleGuid.equals(currentGuid) && newIntentPending)
        {
            loadArticle(articleGuid);
            newIntentPending = false;
            // Computed after loadArticle because the index comes from the currentGuid that
            // loadArticle has just set.
            int targetItemIndex = getCurrentArticleIndex();
            articlesPager.setCurrentItem(targetItemIndex);
        }
        // Runs on every resume, including the first after onCreate, so the label and miniature
        // reflect currentArticle once the views exist.
        updatePageNumber();
    }

    // --------------------------------------------------------------------------------------------

    @Override
    protected void onPause()
    {
        super.onPause();
        // Drops any pending delayed hideMenus runnables so they cannot fire while the activity is
        // paused.
        handler.removeCallbacksAndMessages(null);
    }

    // --------------------------------------------------------------------------------------------

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // With FLAG_ACTIVITY_REORDER_TO_FRONT from showActivity, a running instance receives the
        // new article here instead of in onCreate; setIntent lets onResume read it through
        // getIntent.
        newIntentPending = true;
        setIntent(intent);
    }

    // --------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // Content transitions must be requested before setContentView; the 500 ms fade is used
            // when this activity exits or returns.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            Fade fadeTransition = new Fade();
            fadeTransition.setDuration(500);
            getWindow().setReturnTransition(fadeTransition);
            getWindow().setExitTransition(fadeTransition);
        }

        if (!ADRManager.Singleton.get().hasContent())
        {
            // finish only schedules the close; the rest of onCreate still runs.
            finish();
        }

        setupWindowFlags();

        Intent intent = getIntent();
        String articleGuid = intent.getStringExtra("ARTICLE_UUID");
        // Runs before setContentView, so every view field is still null and updatePageNumber and
        // updateBookmarkIcon return early on their null checks; later calls fill them in.
        loadArticle(articleGuid);

        setContentView(R.layout.adaptive_adr_aticle_reading_activity);

        topMenu = findViewById(R.id.article_top_menu);
        backButton = findViewById(R.id.article_back_button);
        settingsButton = findViewById(R.id.article_settings_button);
        bookmarkButton = findViewById(R.id.article_bookmark_button);
        tocButton = findViewById(R.id.article_toc_button);
        titleView = findViewById(R.id.article_title_view);
        topMenuStrut = findViewById(R.id.article_top_menu_strut);
        titleView.setText(ADRManager.Singleton.get().getReaderTitle());
        bottomMenu = findViewById(R.id.article_bottom_menu);
        bottomMenuBackground = findViewById(R.id.article_bottom_menu_background);
        pdfMiniature = findViewById(R.id.article_pdf_miniature);
        pageNumberView = findViewById(R.id.article_page_number);

        // Tapping the page miniature closes the reader with a cross-fade.
        pdfMiniature.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        articlesPager = findViewById(R.id.articles_pager);
        // Uses the currentGuid set by loadArticle above, already mirrored for right-to-left
        // documents.
        int position = getCurrentArticleIndex();
        // The direction matches the reversed article order, so the first article sits at the
        // right-hand end of a right-to-left pager.
        if (ADRManager.getArticleDocument().isRightToLeft())
            articlesPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            articlesPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        ArticlePagerAdapter adapter = new ArticlePagerAdapter(getSupportFragmentManager());
        articlesPager.setAdapter(adapter);
        // Set after the adapter exists, so the pager opens on the requested article rather than on
        // position 0.
        articlesPager.setCurrentItem(position);

        // The pager reports every touch it sees to this activity's onTouchEvent before deciding
        // whether to intercept it.
        articlesPager.setEventListener(new CustomViewPager.TouchEventListener()
        {
            @Override
            public void dispatchTouch(MotionEvent event)
            {
                onTouchEvent(event);
            }
        });
        articlesPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // The pager position indexes getOrderedArticles directly; that list is already
                // reversed for right-to-left, so no mirroring is needed here.
                ArrayList<ADRArticle> orderedArticles = getOrderedArticles();
                ADRArticle targetArticle = orderedArticles.get(position);
                loadArticle(targetArticle.getGuid());
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // menusVisible is still true here, so this only posts a hideMenus call one second later.
        showMenus(true);

        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        titleView.setTextColor(designParameter.getMenuForegroundColorInt());
        topMenu.setBackgroundColor(designParameter.getTopMenuBackgroundColorInt());
        topMenuStrut.setBackgroundColor(designParameter.getPrimaryDarkColorInt());

        // The bottom menu background fades from the top-menu colour at alpha 0xb3 (179 of 255,
        // about 70 percent opaque) to the same colour fully opaque; GradientDrawable defaults to a
        // top-to-bottom orientation, so the translucent end is at the top.
        int[] colors = {
                ColorUtils.setAlphaComponent(designParameter.getTopMenuBackgroundColorInt(), 0xb3),
                designParameter.getTopMenuBackgroundColorInt()
        };
        GradientDrawable gradient = new GradientDrawable();
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setColors(colors);
        bottomMenuBackground.setBackground(gradient);

        pageNumberView.setTextColor(designParameter.getMenuForegroundColorInt());

        ADRDesignParameter styler = ADRManager.Singleton.get().getDesignParameter();
        backButton.setImageDrawable(ContextCompat.getDrawable(this, styler.getTopMenuBackButtonResourceId()));
        settingsButton.setImageDrawable(ContextCompat.getDrawable(this, styler.getReadingOptionResourceId()));
        tocButton.setImageDrawable(ContextCompat.getDrawable(this, styler.getTopMenuTocButtonResourceId()));

        updateBookmarkIcon();
    }

    // --------------------------------------------------------------------------------------------

    private void setupWindowFlags()
    {
        // Called from onCreate and at the start of each showMenus, so it also undoes the
        // fullscreen flags set by hideMenus.
        Window window = getWindow();
        if (window != null)
        {
            // Without immersive mode, content is laid out under a still-visible status bar and the
            // fullscreen window flag is removed.
            if (!ADRManager.Singleton.get().getDesignParameter().isUseImmersiveMode() &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                View view = window.getDecorView();
                if (view != null)
                {
                    view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                // On Lollipop and later the status bar draws its own background, set to the
                // transparent colour resource.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.adaptive_adr_transparent));
            }
        }
    }

    // --------------------------------------------------------------------------------------------

    private void hideMenus()
    {
        // Does nothing when the menus are already hidden or a slide is running.
        if (menusVisible && !animating)
        {
            Window window = getWindow();
            if (window != null)
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                {
                    View view = window.getDecorView();
                    if (view != null)
                    {
                        // The IMMERSIVE flag keeps the system bars hidden while the user
                        // interacts, until an edge swipe brings them back; it is only available
                        // from KitKat on.
                        view.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        );
                    }
                } else
                {
                    View view = window.getDecorView();
                    if (view != null)
                    {
                        view.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        );
                    }
                }
                // Hides the status bar at the window level as well as through the system UI flags.
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            menusVisible = false;
            // Both slide listeners clear this, so it becomes false again when the first of the two
            // 200 ms animations ends.
            animating = true;
            // Made invisible before the slide starts; setFillAfter below keeps the final
            // translated position once the animation ends.
            bottomMenu.setVisibility(View.INVISIBLE);
            // Slides the bottom menu down by its own height, off the bottom edge.
            Animation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, bottomMenu.getHeight());
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    bottomMenu.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });
            animation.setFillAfter(true);
            bottomMenu.startAnimation(animation);

            topMenu.setVisibility(View.INVISIBLE);
            // The negative height slides the top menu up off the top edge.
            animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -topMenu.getHeight());
            animation.setDuration(200);
            animation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                    topMenu.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });
            animation.setFillAfter(true);
            topMenu.startAnimation(animation);
        }
    }

    // --------------------------------------------------------------------------------------------

    private void showMenus(final boolean hideAfterDelay)
    {
        // Animates only when the menus are hidden and idle; otherwise the else branch may still
        // schedule a hide.
        if (!menusVisible && !animating)
        {
            // Restores the non-fullscreen window flags that hideMenus replaced.
            setupWindowFlags();
            menusVisible = true;
            animating = true;

            // Starts one menu height below its resting place and slides back to offset 0.
            Animation animation = new TranslateAnimation(0, 0f, bottomMenu.getHeight(), 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    animating = false;
                    // Visibility is restored only once the slide ends, so the menu is not
                    // touchable mid-animation.
                    bottomMenu.setVisibility(View.VISIBLE);
                    if (hideAfterDelay)
                    {
                        // The auto-hide is chained to the end of the bottom slide, so the
                        // one-second delay counts from when the menus are fully shown.
                        handler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                hideMenus();
                            }
                        }, 1000);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });
            bottomMenu.startAnimation(animation);

            animation = new TranslateAnimation(0, 0f, -topMenu.getHeight(), 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {

                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    animating = false;
                    topMenu.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {

                }
            });
            topMenu.startAnimation(animation);

            // Refreshes the label now visible in the bottom menu.
            updatePageNumber();
        } else if (hideAfterDelay)
        {
            // Menus already showing or mid-slide still get a hide scheduled; hideMenus ignores it
            // if they are hidden or animating by then.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    hideMenus();
                }
            }, 1000);
        }
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Data">

    private static ArrayList<ADRArticle> getOrderedArticles()
    {
        // Filters by the setup parameters for table-of-contents and advertisement entries;
        // getCurrentArticleIndex must pass the same two flags so its index counts the same list.
        ArrayList<ADRArticle> result = ADRManager.getArticleDocument().articlesOrderedByPageNumber(
                ADRManager.Singleton.get().getSetupParameter().showArticleToc(),
                ADRManager.Singleton.get().getSetupParameter().showArticleAdvertisements()
        );
        if (ADRManager.getArticleDocument().isRightToLeft())
        {
            // Reversed for right-to-left documents so the last article takes pager position 0.
            Collections.reverse(result);
        }
        return result;
    }

    // --------------------------------------------------------------------------------------------

    private int getCurrentArticleIndex()
    {
        // Index in page-number order within the same filtered list, before any right-to-left
        // mirroring.
        int index = ADRManager.getArticleDocument().articleIndexForGuid(
                currentGuid,
                ADRManager.Singleton.get().getSetupParameter().showArticleToc(),
                ADRManager.Singleton.get().getSetupParameter().showArticleAdvertisements()
        );
        if (ADRManager.getArticleDocument().isRightToLeft())
            index = getOrderedArticles().size() - 1 - index;
        return index;
    }

    // --------------------------------------------------------------------------------------------

    private void loadArticle(String articleGuid)
    {
        // Recorded before the checks below, so even a failing GUID becomes the current one.
        currentGuid = articleGuid;
        ADRArticleDocument articleDocument = ADRManager.getArticleDocument();
        // Without a document or a GUID there is nothing to show, so the reader closes.
        if (articleDocument == null || currentGuid == null)
        {
            finish();
            return;
        }

        currentArticle = articleDocument.articleForGuid(currentGuid);
        if (currentArticle == null)
        {
            finish();
            return;
        }

        // Moves the shared PDF page only when it lies outside the article. For pages {4, 5} and a
        // current page index of 2, page 3 is not found, so setCurrentPage(3) selects page 4; a
        // current page index of 4 matches page 5 and leaves the PDF where it is.
        int[] pageNumbers = currentArticle.getPdfPageNumbers();
        if (pageNumbers.length > 0)
        {
            // The PDF manager counts pages from 0 while article page numbers start at 1, hence the
            // +1 here and the -1 below.
            int currentPageNumber = _PdfManager.Singleton.get().getCurrentPageIndex() + 1;
            boolean contains = false;
            for (int pageNumber : pageNumbers)
            {
                if (pageNumber == currentPageNumber)
                {
                    contains = true;
                    break;
                }
            }
            if (!contains)
            {
                int firstArticlePage = pageNumbers[0];
                _PdfManager.Singleton.get().setCurrentPage(firstArticlePage - 1);
            }
        }

        // Both updates return early while the views are still unbound during onCreate.
        updatePageNumber();
        updateBookmarkIcon();
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Actions">

    public void backButtonWasPressed(View view)
    {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // --------------------------------------------------------------------------------------------

    public void bookmarkButtonWasPressed(View view)
    {
        // Toggles the bookmark on the document, then redraws the icon from the article's new
        // state.
        if (currentArticle.isBookmarked())
            ADRManager.getArticleDocument().removeArticleFromBookmarks(currentArticle);
        else
            ADRManager.getArticleDocument().addArticleToBookmarks(currentArticle);
        updateBookmarkIcon();
    }

    // --------------------------------------------------------------------------------------------

    public void settingsButtonWasPressed(View view)
    {
        Rect anchor = new Rect();
        // Returns without a dialog when the settings button has no visible area on screen.
        if (!settingsButton.getGlobalVisibleRect(anchor))
        {
            return;
        }
        int left = anchor.left;
        // Anchors the dialog 30 pixels above the top of the settings button.
        int top = anchor.top - 30;
        final ADROptionDialog.Builder dialogBuilder = new ADROptionDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) dialogBuilder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogBuilder.dialog = new ADROptionDialog(dialogBuilder.context, R.style.adaptive_adr_dialog_light);
        dialogBuilder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogBuilder.dialog.setCanceledOnTouchOutside(true);
        View panel = inflater.inflate(R.layout.adaptive_adr_article_option_panel, null, false);
        dialogBuilder.dialog.addContentView(panel,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The three colour buttons must be in this list before setupColorButtons and
        // updateButtonBackgrounds run.
        dialogBuilder.dialog.colorButtons = new ArrayList<>();
        dialogBuilder.fontDecreaseButton = panel.findViewById(R.id.font_less_button);
        dialogBuilder.fontIncreaseButton = panel.findViewById(R.id.font_more_button);
        dialogBuilder.lineSpaceDecreaseButton = panel.findViewById(R.id.line_spacing_less_button);
        dialogBuilder.lineSpaceIncreaseButton = panel.findViewById(R.id.line_spacing_more_button);
        dialogBuilder.dialog.colorButtons.add((Button) panel.findViewById(R.id.background_color_button1));
        dialogBuilder.dialog.colorButtons.add((Button) panel.findViewById(R.id.background_color_button2));
        dialogBuilder.dialog.colorButtons.add((Button) panel.findViewById(R.id.background_color_button3));

        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        dialogBuilder.fontDecreaseButton.setImageDrawable(ContextCompat.getDrawable(dialogBuilder.context,
                designParameter.getFontDownButtonResourceId()));
        dialogBuilder.fontIncreaseButton.setImageDrawable(ContextCompat.getDrawable(dialogBuilder.context,
                designParameter.getFontUpButtonResourceId()));
        dialogBuilder.lineSpaceDecreaseButton.setImageDrawable(ContextCompat.getDrawable(dialogBuilder.context,
                designParameter.getLineHeightDownResourceId()));
        dialogBuilder.lineSpaceIncreaseButton.setImageDrawable(ContextCompat.getDrawable(dialogBuilder.context,
                designParameter.getLineHeightUpResourceId()));
        dialogBuilder.setupColorButtons();
        dialogBuilder.dialog.updateButtonBackgrounds();

        dialogBuilder.fontDecreaseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each button only changes the shared reading preferences; the dialog holds no
                // font or spacing state of its own.
                ADRPreferencesManager.Singleton.get().decreaseFontRatio();
            }
        });
        dialogBuilder.fontIncreaseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ADRPreferencesManager.Singleton.get().increaseFontRatio();
            }
        });
        dialogBuilder.lineSpaceDecreaseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ADRPreferencesManager.Singleton.get().decreaseLineSpace();
            }
        });
        dialogBuilder.lineSpaceIncreaseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ADRPreferencesManager.Singleton.get().increaseLineSpace();
            }
        });
        // The dialog itself is the gesture listener, and touches on the panel reach it through the
        // touch listener below.
        dialogBuilder.gestureDetector = new GestureDetectorCompat(dialogBuilder.context, dialogBuilder.dialog);
        panel.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return dialogBuilder.gestureDetector.onTouchEvent(event);
            }
        });
        dialogBuilder.dialog.setContentView(panel);

        // Place the dialog just above the settings button
        WindowManager.LayoutParams attributes = dialogBuilder.dialog.getWindow().getAttributes();
        // A transparent window background leaves only the panel's own drawing visible.
        dialogBuilder.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With TOP|START gravity, x and y are offsets from the window's top-left corner, so the
        // anchor coordinates apply directly.
        attributes.gravity = Gravity.TOP | Gravity.START;
        attributes.x = left;
        attributes.y = top;
        dialogBuilder.dialog.show();

        // Apply the fixed dialog size once it is shown
        ADROptionDialog dialog = dialogBuilder.dialog;
        Rect visibleFrame = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the live attributes so the gravity and offsets set above survive, then overrides
        // only width and height from dimension resources.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = (int) dialog.getContext().getResources().getDimension(R.dimen.adaptive_adr_option_dialog_w);
        params.height = (int) dialog.getContext().getResources().getDimension(R.dimen.adaptive_adr_option_dialog_h);
        dialog.getWindow().setAttributes(params);
    }

    // --------------------------------------------------------------------------------------------

    public void tableOfContentsButtonWasPressed(View view)
    {
        // The settings button is passed as the source view for the table-of-contents screen.
        ADRAbstractToCActivity.showActivity(this, tocButton);
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold desc="ADRArticleFragment.ArticleFragmentListener">

    @Override
    public void onArticleFragmentShouldHideMenus()
    {
        // runOnUiThread runs the hide on the UI thread whatever thread the fragment calls from.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                hideMenus();
            }
        });
    }

    // --------------------------------------------------------------------------------------------

    @Override
    public void onArticleFragmentShouldToggleMenus()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A toggle requested during a slide is dropped rather than queued.
                if (!animating)
                {
                    if (menusVisible)
                        hideMenus();
                    else
                        showMenus(false);
                }
            }
        });
    }

    // --------------------------------------------------------------------------------------------

    @Override
    public void onArticleFragmentShouldPresentNextArticle()
    {
        // Because right-to-left order is reversed, the next article in reading order sits at the
        // lower pager position.
        int targetPosition = articlesPager.getCurrentItem();
        if (ADRManager.getArticleDocument().isRightToLeft())
            targetPosition -= 1;
        else
            targetPosition += 1;

        // At either end of the list the pager stays where it is.
        if (targetPosition < 0 || targetPosition >= articlesPager.getAdapter().getCount())
            return;

        articlesPager.setCurrentItem(targetPosition, true);
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Utils">

    public static void showActivity(Activity currentActivity, View sourceView, ADRArticle targetArticle)
    {
        // REORDER_TO_FRONT reuses an existing reader, which then receives the GUID through
        // onNewIntent and loads it in onResume.
        Intent intent = new Intent(currentActivity, ADRReadingActivity.class);
        intent.putExtra("ARTICLE_UUID", targetArticle.getGuid());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // With a source view on Lollipop and later, the launch animates a shared element named
        // "open_article" from that view.
        if (sourceView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(currentActivity,
                    sourceView, "open_article");
            currentActivity.startActivity(intent, options.toBundle());
        } else
            currentActivity.startActivity(intent);
    }

    // --------------------------------------------------------------------------------------------

    private void updateBookmarkIcon()
    {
        // Null until onCreate binds the views, which happens after the first loadArticle call.
        if (bookmarkButton == null)
            return;

        // Bookmarked articles reuse the cell's bookmarked icon, others show the top-menu bookmark
        // icon.
        if (currentArticle.isBookmarked())
            bookmarkButton.setImageDrawable(ContextCompat.getDrawable(this, ADRManager.Singleton.get().getDesignParameter().getCellBookmarkedIconResourceId()));
        else
            bookmarkButton.setImageDrawable(ContextCompat.getDrawable(this, ADRManager.Singleton.get().getDesignParameter().getTopMenuBookmarkButtonResourceId()));
    }

    // --------------------------------------------------------------------------------------------

    private void updatePageNumber()
    {
        // Null until onCreate binds the views, so calls made before that are skipped.
        if (pageNumberView == null)
            return;

        // Pages {12, 13, 14} use the range format with 12 and 14; a single page {7} uses the
        // single-page format with 7; an empty array leaves the label and miniature unchanged.
        int[] pageNumbers = currentArticle.getPdfPageNumbers();
        if (pageNumbers.length > 0)
        {
            int firstPageNumber = pageNumbers[0];
            if (pageNumbers.length > 1)
            {
                pageNumberView.setText(getResources().
                        getString(ADRManager.Singleton.get().getDesignParameter().getArticlePagesFormatStringId(),
                                pageNumbers[0], pageNumbers[pageNumbers.length - 1]));
            } else
            {
                pageNumberView.setText(getResources().
                        getString(ADRManager.Singleton.get().getDesignParameter().getArticlePageFormatStringId(),
                                firstPageNumber));
            }

            // The miniature shows the article's first page, converted to the PDF manager's 0-based
            // index.
            _PdfPage page = _PdfManager.Singleton.get().getPage(firstPageNumber - 1);
            if (page != null)
                pdfMiniature.setPage(page);
        }
    }

    // </editor-fold>

    // ==============================================================================================
    // <editor-fold defaultstate="collapsed" desc="Other">

    private final class ArticlePagerAdapter extends FragmentStatePagerAdapter
    {

        public ArticlePagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Each page is a fresh fragment told which article to show by the GUID under
            // "Article_uuid".
            Fragment fragment = new ADRArticleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Article_uuid", getOrderedArticles().get(position).getGuid());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount()
        {
            // The list is rebuilt on each call, so the count follows the current filter flags and
            // direction.
            return getOrderedArticles().size();
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            // The library default is POSITION_UNCHANGED, so right-to-left documents get
            // POSITION_NONE and every page is recreated on a data-set change; the mirroring branch
            // runs only when the parent returns a real index.
            int result = super.getItemPosition(object);
            if (ADRManager.getArticleDocument().isRightToLeft())
            {
                if (result != POSITION_UNCHANGED && result != POSITION_NONE)
                    result = getCount() - result - 1;
                else
                    result = POSITION_NONE;
            }
            return result;
        }
    }

    // </editor-fold>

}
