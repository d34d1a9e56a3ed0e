/*
 * Shows a text in a child TextView, cut to 250 characters until toggled, with an image button that
 * switches between the cut and the full text. Both children are looked up by id after inflation,
 * so setText must come after onFinishInflate. The flag named expanded is true for the cut view.
 * Each setText triggers one measure pass that reveals the button only for texts longer than 250
 * characters.
 */
package tips.routes.peakvisor.view.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import res.Styleable;
import tips.routes.peakvisor.R;

public class ExpandableTextView extends FrameLayout implements View.OnClickListener {
   protected TextView textView;
   protected ImageButton expandButton;
   private CharSequence text;
   private Drawable moreIcon;
   private Drawable lessIcon;
   private boolean expanded;
   private boolean needsMeasure;

   public ExpandableTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // True selects the 250-character cut and the more icon.
      this.expanded = true;
      this.readAttributes(attrs);
   }

   private void bindViews() {
      // Clicks on the frame, the text and the button all go to onClick.
      this.setOnClickListener(this);
      this.textView = (TextView)this.findViewById(R.id.expandable_text);
      this.textView.setOnClickListener(this);
      this.expandButton = (ImageButton)this.findViewById(R.id.expand_collapse);
      Drawable icon;
      if (this.expanded) {
         icon = this.moreIcon;
      } else {
         icon = this.lessIcon;
      }

      this.expandButton.setImageDrawable(icon);
      this.expandButton.setOnClickListener(this);
   }

   @TargetApi(21)
   private static Drawable loadDrawable(Context context, int resId) {
      Resources resources = context.getResources();
      if (useThemedDrawables()) {
         return resources.getDrawable(resId, context.getTheme());
      }
      return resources.getDrawable(resId);
   }

   private void readAttributes(AttributeSet attrs) {
      TypedArray a = this.getContext().obtainStyledAttributes(attrs, Styleable.ExpandableTextView);
      // Bundled drawables are used when the styled attributes leave either icon unset.
      this.moreIcon = a.getDrawable(4);
      this.lessIcon = a.getDrawable(2);
      if (this.moreIcon == null) {
         this.moreIcon = loadDrawable(this.getContext(), R.drawable.peak_info_icon_more);
      }

      if (this.lessIcon == null) {
         this.lessIcon = loadDrawable(this.getContext(), R.drawable.ic_expand_less);
      }

      a.recycle();
      // 8 is GONE; the view stays hidden until a non-empty setText.
      this.setVisibility(8);
   }

   /**
    * Always true, so loadDrawable always passes the theme.
    */
   private static boolean useThemedDrawables() {
      return true;
   }

   private void updateText() {
      TextView textView;
      CharSequence value;
      if (this.expanded) {
         CharSequence text = this.text;
         if (text != null && text.length() > 0) {
            textView = this.textView;
            // Both states append four spaces; empty or null text is shown unchanged.
            value = String.format("%s%s", text.subSequence(0, Math.min(text.length(), 250)), "    ");
         } else {
            textView = this.textView;
            value = this.text;
         }
      } else {
         textView = this.textView;
         // Only the full text has literal backslash-n pairs replaced by line separators.
         value = String.format("%s%s", this.text, "    ").replace("\\n", System.getProperty("line.separator"));
      }

      textView.setText(value);
   }

   /**
    * Returns the displayed text, cut and padded, or an empty string before the views are bound.
    */
   public CharSequence getText() {
      TextView textView = this.textView;
      return textView == null ? "" : textView.getText();
   }

   public void onClick(View view) {
      // 0 is VISIBLE; clicks do nothing while the button is hidden.
      if (this.expandButton.getVisibility() == 0) {
         this.expanded = !this.expanded;
         Drawable icon;
         if (this.expanded) {
            icon = this.moreIcon;
         } else {
            icon = this.lessIcon;
         }

         this.expandButton.setImageDrawable(icon);
         this.updateText();
      }

   }

   protected void onFinishInflate() {
      super.onFinishInflate();
      this.bindViews();
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Runs once per setText. It hides the button and measures, and for text over 250 characters
      // shows the button and measures again so the layout includes it.
      if (this.needsMeasure && this.getVisibility() != 8) {
         this.needsMeasure = false;
         this.expandButton.setVisibility(8);
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         CharSequence text = this.text;
         // The toggle is only needed when the text is long enough to be truncated
         if (text != null && text.length() > 250) {
            this.expandButton.setVisibility(0);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
         }
      } else {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      }

   }

   public void setText(CharSequence text) {
      this.needsMeasure = true;
      this.text = text;
      this.updateText();
      int visibility;
      if (TextUtils.isEmpty(text)) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      this.setVisibility(visibility);
   }
}
