package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every method except the no-argument one receives the card view it works on as its first
 * parameter.
 */
public interface gk {
  float a(CardViewDelegate cardView);

  void a();

  void a(CardViewDelegate cardView, float value);

  void a(CardViewDelegate cardView, Context context, ColorStateList backgroundColor, float radius, float elevation,
         float maxElevation);

  void a(CardViewDelegate cardView, ColorStateList color);

  float b(CardViewDelegate cardView);

  void b(CardViewDelegate cardView, float value);

  float c(CardViewDelegate cardView);

  void c(CardViewDelegate cardView, float value);

  float d(CardViewDelegate cardView);

  float e(CardViewDelegate cardView);

  void f(CardViewDelegate cardView);

  void g(CardViewDelegate cardView);

  void h(CardViewDelegate cardView);

  ColorStateList i(CardViewDelegate cardView);
}
