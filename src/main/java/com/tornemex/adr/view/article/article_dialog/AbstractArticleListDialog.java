/*
 * Base dialog for article lists, acting as the click listener of its adapter so each subclass
 * decides what a tap does. The nested Builder picks the subclass and cell layout from Type and
 * inflates the shared dialog layout. It then wires a vertical RecyclerView with the adapter and
 * styles the title, exit button and background from the design parameters. The Builder shows the
 * dialog before returning it.
 */
package com.tornemex.adr.view.article.article_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornemex.adr.ADRManager;
import com.tornemex.adr.R;
import com.tornemex.adr.core.article.ADRArticle;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

public abstract class AbstractArticleListDialog extends Dialog implements ADRArticleDialogAdapter.OnItemClickListener {

    public AbstractArticleListDialog(@NonNull Context context) {
        super(context);
    }

    public AbstractArticleListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AbstractArticleListDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * A touch outside the decor view's hit rectangle dismisses the dialog. The event is still
     * passed on, so the touch is handled as usual.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {

        Rect dialogBounds = new Rect();
        getWindow().getDecorView().getHitRect(dialogBounds);

        if (!dialogBounds.contains((int) ev.getX(), (int) ev.getY())) {
            dismiss();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The width is the smaller of 90% of the visible display frame and the dimension resource. For
     * example, a 1080-pixel frame gives 972, and with a 600-pixel maximum the width becomes 600.
     */
    public void setSize() {
        Rect displayRectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = Math.min((int) (displayRectangle.width() * 0.9f), (int)getContext().getResources().getDimension(R.dimen.adaptive_adr_article_dialog_max_width));
        getWindow().setAttributes(lp);
    }

    public enum Type{
        OPEN_ARTICLE,
        BOOKMARK
    }

    /**
     * Collects type, title and articles through chained setters, then create builds and shows the
     * dialog.
     */
    public static class Builder {
        private final Context context;

        private AbstractArticleListDialog dialog;

        @LayoutRes
        private int layoutResId;
        @StringRes
        private int titleResId;
        private Type type;

        private ImageButton exitButton;
        private TextView titleView;
        private RecyclerView articleList;
        private ADRArticleDialogAdapter adapter;
        private ArrayList<ADRArticle> articles;

        public Builder( Context context) {
            this.context = context;
        }

        /**
         * type must be set before this call, because switching on a null enum throws
         * NullPointerException. articles must be set too, since the adapter counts them once the
         * list is laid out.
         */
        public AbstractArticleListDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            switch (type) {
                case OPEN_ARTICLE:
                    dialog = new ADROpenArticleDialog(context, R.style.Dialog);
                    layoutResId = R.layout.adaptive_adr_article_dialog_cell;
                    break;
                case BOOKMARK:
                    dialog = new ADRBookmarkArticleDialog(context, R.style.Dialog);
                    layoutResId = R.layout.adaptive_adr_bookmark_dialog_cell;
                    break;
                // Type has only two values, so this branch only repeats the open-article setup.
                default:
                    dialog = new ADROpenArticleDialog(context, R.style.Dialog);
                    layoutResId = R.layout.adaptive_adr_article_dialog_cell;
            }
            dialog.setCanceledOnTouchOutside(true);

            View layout = inflater.inflate(R.layout.adaptive_adr_article_dialog, null, false);
            dialog.setContentView(layout);

            // Initializing views
            exitButton = layout.findViewById(R.id.exit_button);
            titleView = layout.findViewById(R.id.popup_title);
            articleList = layout.findViewById(R.id.article_list);
            articleList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            adapter = new ADRArticleDialogAdapter(layoutResId);
            // The dialog receives every cell tap, so the subclass's onItemClick decides what a tap
            // does.
            adapter.itemClickListener = dialog;
            adapter.articles = articles;
            articleList.setAdapter(adapter);

            titleView.setText(titleResId);
            exitButton.setImageDrawable(ContextCompat.getDrawable(context, ADRManager.Singleton.get().getDesignParameter().getDialogExitDrawableId()));

            layout.setBackgroundColor(ADRManager.Singleton.get().getDesignParameter().getArticleDialogBackgroundColorInt());
            titleView.setTextColor(ADRManager.Singleton.get().getDesignParameter().getArticleDialogTitleColorInt());

            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    dialog.dismiss();
                    Callback.onClick_EXIT();
                }
            });

            // The dialog is already showing when create returns.
            dialog.show();

            return dialog;
        }

        public Builder setTitleStringResId(int titleResId) {
            this.titleResId = titleResId;
            return this;
        }

        public Builder setArticles(ArrayList<ADRArticle> articles) {
            this.articles = articles;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

    }
}
