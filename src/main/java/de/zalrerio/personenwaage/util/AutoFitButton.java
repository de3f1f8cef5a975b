/*
 * Button that shrinks its text to fit the space left after padding and the left and right compound
 * drawables. The constructor reads an optional minimum size from styled attributes and takes the
 * size in effect after inflation as the maximum. A refit runs when the size changes, when layout
 * reports changed bounds, or when the text length changes. Each refit restarts from the maximum
 * and steps down one pixel at a time, laying out the displayed text with StaticLayout until it
 * fits or reaches the floor.
 */
package de.zalrerio.personenwaage.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import widget.BaseButton;

import res.StyleableAttributes;

public final class AutoFitButton
        extends BaseButton {
   public CharSequence text = "";
   public final float minTextSize;
   public final float maxTextSize;

   public AutoFitButton(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.autoFitButton, 0, 0);

      try {
         byte minTextSizeIndex = 0;
         // getDimensionPixelSize rounds the dimension to whole pixels; -1 marks an absent
         // attribute.
         this.minTextSize = typedArray.getDimensionPixelSize(minTextSizeIndex, -1);
      } finally {
         typedArray.recycle();
      }

      // Field initializers run after the superclass constructor and reset text to "", so the
      // current text is read again here.
      if (this.getText() != null) {
         this.text = this.getText();
         if (this.getTransformationMethod() != null) {
            this.text = this.getTransformationMethod().getTransformation(this.getText(), this);
         }
      }

      // This is read after super, so a text size from XML or a style becomes the starting, largest
      // size.
      this.maxTextSize = this.getTextSize();
   }

   private int getInnerWidth() {
      Drawable[] drawables = getCompoundDrawables();
      // Indices 0 and 2 of getCompoundDrawables are the left and right drawables; top and bottom
      // ones take no width.
      Drawable drawableLeft = drawables[0];
      Drawable drawableRight = drawables[2];
      int drawablePaddingLeft = 0;
      int drawablePaddingRight = 0;
      int innerwidth;

      if (drawableLeft != null) {
         innerwidth = drawableLeft.getMinimumWidth();
         drawablePaddingLeft = this.getCompoundDrawablePadding() + innerwidth;
      }

      if (drawableRight != null) {
         innerwidth = drawableRight.getMinimumWidth();
         drawablePaddingRight = this.getCompoundDrawablePadding() + innerwidth;
      }

      // For a 200 px button with 16 px side padding, a 24 px left icon and 8 px drawable padding:
      // 200 - 16 - 16 - 32 = 136 px.
      innerwidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - drawablePaddingLeft - drawablePaddingRight;
      return innerwidth;
   }

   private int getInnerHeight() {
      // Only vertical padding is subtracted; top and bottom drawables are not.
      return this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
   }

   // shrinks the text size one pixel at a time until the text fits the inner area
   private void setBestTextSize(int innerWidth) {
      // Before the first measure the width is 0 or less, and the text size is left as it is.
      if (innerWidth > 0) {
         int innerHeight = this.getInnerHeight();
         // Resetting to the maximum first lets the text grow again when more room appears.
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.maxTextSize);
         float size = this.maxTextSize;
         TextPaint textPaint = this.getPaint();
         // Without the minTextSize attribute (-1) the text still keeps at least 1 px.
         float smallest = Math.max(this.minTextSize, 1f);

         for (; size >= smallest; --size) {
            // Only the paint is resized during the search; the view's text size is set once, after
            // the loop.
            textPaint.setTextSize(size);
            CharSequence symbolDescription = this.text;
            // The layout wraps at innerWidth and reports that same width, so whether the text fits
            // is decided by its height.
            StaticLayout layout = StaticLayout.Builder.obtain(symbolDescription, 0, symbolDescription.length(), textPaint, innerWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(true).build();
            if (layout.getWidth() <= innerWidth && layout.getHeight() <= innerHeight) {
               break;
            }
         }

         // If no size fit, size ends one below smallest, and the max brings it back: with a floor
         // of 10, the loop exits at 9 and 10 is applied.
         this.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, smallest));
      }
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // A refit only runs when the bounds changed, because each refit resets the size and reruns
      // the whole search.
      if (changed) {
         int innerWidth = this.getInnerWidth();
         this.setBestTextSize(innerWidth);
      }

   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      int innerWidth = this.getInnerWidth();
      this.setBestTextSize(innerWidth);
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
      super.onTextChanged(text, start, lengthBefore, lengthAfter);
      this.text = text == null ? "" : text;
      if (this.getTransformationMethod() != null) {
         // Measures the displayed form of the text, as the constructor does.
         this.text = this.getTransformationMethod().getTransformation(this.text, this);
      }
      // Edits that keep the same length leave the current size as it is.
      if (lengthBefore != lengthAfter) {
         int innerWidth = this.getInnerWidth();
         this.setBestTextSize(innerWidth);
      }

   }
}
