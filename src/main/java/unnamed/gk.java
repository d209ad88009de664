package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every method except the no-argument one receives the card view it works on as its first
 * parameter.
 */
public interface gk {
  float a(gj cardView);

  void a();

  void a(gj cardView, float value);

  void a(gj cardView, Context context, ColorStateList backgroundColor, float radius, float elevation,
         float maxElevation);

  void a(gj cardView, ColorStateList color);

  float b(gj cardView);

  void b(gj cardView, float value);

  float c(gj cardView);

  void c(gj cardView, float value);

  float d(gj cardView);

  float e(gj cardView);

  void f(gj cardView);

  void g(gj cardView);

  void h(gj cardView);

  ColorStateList i(gj cardView);
}
