/*
 * A ConstraintLayout that shows a "next article" card, styles it with the shared design
 * parameters, fills it from an article and passes taps on to a listener. Every constructor runs
 * initView, which inflates the layout, wires the click handler, looks up the child views, applies
 * constraints and colours. setupWithArticle then loads the illustration, title and abstract. Both
 * steps read the ADRManager singleton, so a design parameter set and an article document must be
 * loaded before the view is built.
 */
package com.tornemex.adr.view.article;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.tornemex.adr.ADRDesignParameter;
import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.tornemex.adr.core.preference.ADRColorTemplate;
import com.tornemex.adr.utils.APRLogger;
import com.dynatrace.android.callback.Callback;

public class ADRNextArticleView extends ConstraintLayout {

    /**
     * Stays null until setClickListener is called, and taps are ignored while it is null.
     */
    private ADRNextArticleViewOnClickListener clickListener;

    private View rootView;

    private ImageView illustrationView;
    private TextView titleView;

    private TextView abstractView;
    private TextView nextLabelView;
    private View strutView;

    private ADRColorTemplate colorTemplate;

    /**
     * Each constructor runs initView, so the view is inflated and styled whichever inflation path
     * creates it.
     */
    public ADRNextArticleView(Context context) {
        super(context);

        this.initView(context);
    }

    public ADRNextArticleView(Context context, AttributeSet attrs){
        super(context,attrs);

        this.initView(context);
    }

    public ADRNextArticleView(final Context context, AttributeSet attrs, int defStyle){

        super(context,attrs,defStyle);
        this.initView(context);

    }

    void setClickListener(ADRNextArticleViewOnClickListener listener){
        this.clickListener = listener;
    }

    /**
     * Reads the article document from the manager directly, so a document must already be loaded
     * when this is called.
     */
    public boolean isRtl() {
        return ADRManager.Singleton.get().getArticleDocument().isRightToLeft();
    }

    private void initView(Context context){
        // Inflate the next article layout
        this.rootView = inflate(context, R.layout.adaptive_adr_article_next_article, this);

        // In the layout editor, return before any ADRManager access so the preview can render; the
        // red background marks the placeholder.
        if(this.isInEditMode()) {
            this.rootView.setBackgroundColor(Color.RED);
            return;
        }

        // The whole card is one tap target; the null check lets taps that come before
        // setClickListener do nothing.
        this.rootView.setOnClickListener(new OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 Callback.onClick_ENTER(v);
                                                 if(clickListener != null) clickListener.onNextArticleViewClick();
                                                 Callback.onClick_EXIT();
                                             }
                                         }
        );

        // Retrieve views
        this.illustrationView = this.rootView.findViewById(R.id.next_illus_view);
        // The arrow is kept only as a local, because it is styled once here and never changed
        // later.
        ImageView arrowView = this.rootView.findViewById(R.id.next_arrow);
        this.titleView = this.rootView.findViewById(R.id.next_title_textview);
        this.abstractView = this.rootView.findViewById(R.id.next_abstract_textview);
        this.nextLabelView = this.rootView.findViewById(R.id.next_article_next);
        this.strutView = this.rootView.findViewById(R.id.next_strut);

        LayoutParams layoutParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        context.getResources().getDimensionPixelSize(R.dimen.adaptive_adr_next_article_height)
                );

        // Setup global view layout constrains
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the constraints already on the children, so the connects below add to them
        // instead of replacing them; applyTo writes the result back.
        constraintSet.clone(this);
        constraintSet.connect(this.rootView.getId(), ConstraintSet.START, this.getId(), ConstraintSet.START);
        constraintSet.connect(this.rootView.getId(), ConstraintSet.END, this.getId(), ConstraintSet.END);
        constraintSet.connect(this.rootView.getId(), ConstraintSet.BOTTOM, this.getId(), ConstraintSet.BOTTOM);
        constraintSet.applyTo(this);

        // The strut and the "next" label take the design's third colour, while the card
        // background, title and abstract take the next-article colour template.
        ADRDesignParameter designParameter = ADRManager.Singleton.get().getDesignParameter();
        this.colorTemplate = designParameter.getNextArticleColorTemplate();
        this.strutView.setBackgroundColor(designParameter.getThirdColorInt());
        this.nextLabelView.setTextColor(designParameter.getThirdColorInt());
        this.rootView.setBackgroundColor(this.colorTemplate.getBackgroundColor());
        this.titleView.setTextColor(this.colorTemplate.getForegroundColor());
        this.abstractView.setTextColor(colorTemplate.getSecondaryBackgroundColor());
        arrowView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), designParameter.getArticleNextIconResourceId()));
        // A 180° turn about the Y axis mirrors the arrow horizontally, so it points the other way
        // in right-to-left documents.
        arrowView.setRotationY(isRtl() ? 180 : 0);
    }

    /**
     * Must run after initView has found the child views. The path is built by plain concatenation,
     * so for example folder "/docs/a/" plus "img/p.jpg" gives "/docs/a/img/p.jpg", and a missing
     * separator gives a wrong path.
     */
    void setupWithArticle(ADRArticle article){
        APRLogger.d("ADRNextArticleView", "setup article " + article.getTitle());
        String folderPath = ADRManager.Singleton.get().getArticleDocument().getFolderPath();
        String illustrationPath = article.getMainIllustrationRelativePath();
        final Bitmap bm = BitmapFactory.decodeFile(folderPath + illustrationPath, new BitmapFactory.Options());
        // decodeFile returns null when the file is missing or cannot be decoded; GONE then
        // collapses the image's space, so no empty frame is left.
        if (bm != null) {
            illustrationView.setImageBitmap(bm);
            illustrationView.setVisibility(View.VISIBLE);
        } else {
            illustrationView.setVisibility(View.GONE);
        }
        this.titleView.setText(article.getTitle());
        this.abstractView.setText(article.getAbstract());
    }

    /**
     * Implemented by the owner of the card to react when the whole card is tapped.
     */
    public interface ADRNextArticleViewOnClickListener {
        abstract void onNextArticleViewClick();
    }
}
