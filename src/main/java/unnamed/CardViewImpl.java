/*
 * Sets and reads a card's radius, elevation, maximum elevation and background color, and reacts to
 * padding changes. initialize receives the starting color, radius, elevation and maximum elevation
 * in one call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every method except the no-argument one receives the card view it works on as its first
 * parameter.
 */
public interface CardViewImpl {
  float getElevation(CardViewDelegate cardView);

  void initStatic();

  void setRadius(CardViewDelegate cardView, float value);

  void initialize(CardViewDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation,
         float maxElevation);

  void setBackgroundColor(CardViewDelegate cardView, ColorStateList color);

  float getMinWidth(CardViewDelegate cardView);

  void setElevation(CardViewDelegate cardView, float value);

  float getMinHeight(CardViewDelegate cardView);

  void setMaxElevation(CardViewDelegate cardView, float value);

  float getRadius(CardViewDelegate cardView);

  float getMaxElevation(CardViewDelegate cardView);

  /**
   * updatePadding and the two change hooks correspond to the delegate's setShadowPadding and its
   * compat-padding and corner-overlap flags.
   */
  void updatePadding(CardViewDelegate cardView);

  void onCompatPaddingChanged(CardViewDelegate cardView);

  void onPreventCornerOverlapChanged(CardViewDelegate cardView);

  ColorStateList getBackgroundColor(CardViewDelegate cardView);
}
