/*
 * Opens one of six filter detail screens on top of a parent fragment. Each show method builds its
 * child fragment from filterData and filterType and sets the parent as the child's target with a
 * shared request code. It then adds the child to the fl_filter_content container through the
 * parent's FragmentManager, with slide animations and a back-stack entry named by the child's tag.
 * The six methods differ only in the fragment class they create, how they create it, and the tag
 * they use.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lordarix.mmandroid.R;

/**
 * Holds no state, so any instance behaves the same.
 */
public final class FilterNavigator {
  /**
   * Show type filter fragment
   */
  public final void showTypeFilter(Fragment parent, String filterData, String filterType) {
    // A null filterData returns before any fragment is created; an empty string passes and is
    // handed to the child.
    if (filterData == null) {
      return;
    }

    FilterTypeFragment child = FilterTypeFragment.Companion.newInstance(filterData, filterType);
    // All six methods use this same request code, so the code alone does not tell the parent which
    // screen returned. It is set even when parent is null.
    child.setTargetFragment(parent, 122181549);
    FragmentManager fragmentManager;
    // Each later step is guarded on the one before. A null parent, a parent without a
    // FragmentManager, or any null builder result ends the chain without committing, and the child
    // created above is then dropped.
    if (parent == null) {
      fragmentManager = null;
    } else {
      fragmentManager = parent.getFragmentManager();
    }

    FragmentTransaction transaction;
    if (fragmentManager == null) {
      transaction = null;
    } else {
      transaction = fragmentManager.beginTransaction();
    }

    FragmentTransaction animation;
    if (transaction == null) {
      animation = null;
    } else {
      // Arguments are the enter, exit, pop-enter and pop-exit animations. The child slides in from
      // the right while the current screen slides out to the left, and Back reverses both.
      animation = transaction .setCustomAnimations( R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    FragmentTransaction container;
    if (animation == null) {
      container = null;
    } else {
      // add, not replace, leaves whatever already sits in fl_filter_content attached beneath the
      // child; the tag lets findFragmentByTag locate it later.
      container = animation.add( R.id.fl_filter_content, child, "FilterTypeFragment");
    }

    FragmentTransaction backstack;
    if (container == null) {
      backstack = null;
    } else {
      // The back-stack entry makes Back pop this transaction, which removes the child again.
      backstack = container.addToBackStack("FilterTypeFragment");
    }

    if (backstack != null) {
      // commit schedules the transaction to run later; it throws IllegalStateException if called
      // after the host activity has saved its state.
      backstack.commit();
    }
  }

  /**
   * Show color filter fragment
   */
  public final void showColorFilter(Fragment parent, String filterData, String filterType) {
    if (filterData == null) {
      return;
    }

    // Same flow as showTypeFilter, with FilterColorFragment and the tag FilterColorFragment.
    FilterColorFragment child = FilterColorFragment.Companion.newInstance(filterData, filterType);
    child.setTargetFragment(parent, 122181549);
    FragmentManager fragmentManager;
    if (parent == null) {
      fragmentManager = null;
    } else {
      fragmentManager = parent.getFragmentManager();
    }

    FragmentTransaction transaction;
    if (fragmentManager == null) {
      transaction = null;
    } else {
      transaction = fragmentManager.beginTransaction();
    }

    FragmentTransaction animation;
    if (transaction == null) {
      animation = null;
    } else {
      animation = transaction .setCustomAnimations( R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    FragmentTransaction container;
    if (animation == null) {
      container = null;
    } else {
      container = animation.add( R.id.fl_filter_content, child, "FilterColorFragment");
    }

    FragmentTransaction backstack;
    if (container == null) {
      backstack = null;
    } else {
      backstack = container.addToBackStack("FilterColorFragment");
    }

    if (backstack != null) {
      backstack.commit();
    }
  }

  /**
   * Show size filter fragment
   */
  public final void showSizeFilter(Fragment parent, String filterData, String filterType) {
    if (filterData == null) {
      return;
    }

    // Same flow as showTypeFilter, with FilterSizeFragment and the tag FilterSizeFragment.
    FilterSizeFragment child = FilterSizeFragment.Companion.newInstance(filterData, filterType);
    child.setTargetFragment(parent, 122181549);
    FragmentManager fragmentManager;
    if (parent == null) {
      fragmentManager = null;
    } else {
      fragmentManager = parent.getFragmentManager();
    }

    FragmentTransaction transaction;
    if (fragmentManager == null) {
      transaction = null;
    } else {
      transaction = fragmentManager.beginTransaction();
    }

    FragmentTransaction animation;
    if (transaction == null) {
      animation = null;
    } else {
      animation = transaction .setCustomAnimations( R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    FragmentTransaction container;
    if (animation == null) {
      container = null;
    } else {
      container = animation.add( R.id.fl_filter_content, child, "FilterSizeFragment");
    }

    FragmentTransaction backstack;
    if (container == null) {
      backstack = null;
    } else {
      backstack = container.addToBackStack("FilterSizeFragment");
    }

    if (backstack != null) {
      backstack.commit();
    }
  }

  /**
   * Show brand filter fragment
   */
  public final void showBrandFilter(Fragment parent, String filterData, String filterType) {
    if (filterData == null) {
      return;
    }

    // The brand fragment is built through Factory.createInstance instead of Companion.newInstance;
    // the rest of the flow is unchanged.
    FilterBrandFragment child = FilterBrandFragment.Factory.createInstance(filterData, filterType);
    child.setTargetFragment(parent, 122181549);
    FragmentManager fragmentManager;
    if (parent == null) {
      fragmentManager = null;
    } else {
      fragmentManager = parent.getFragmentManager();
    }

    FragmentTransaction transaction;
    if (fragmentManager == null) {
      transaction = null;
    } else {
      transaction = fragmentManager.beginTransaction();
    }

    FragmentTransaction animation;
    if (transaction == null) {
      animation = null;
    } else {
      animation = transaction .setCustomAnimations( R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    FragmentTransaction container;
    if (animation == null) {
      container = null;
    } else {
      container = animation.add( R.id.fl_filter_content, child, "FilterBrandFragment");
    }

    FragmentTransaction backstack;
    if (container == null) {
      backstack = null;
    } else {
      backstack = container.addToBackStack("FilterBrandFragment");
    }

    if (backstack != null) {
      backstack.commit();
    }
  }

  /**
   * Show price filter fragment
   */
  public final void showPriceFilter(Fragment parent, String filterData, String filterType) {
    if (filterData == null) {
      return;
    }

    // Same flow as showTypeFilter, with FilterPriceFragment and the tag FilterPriceFragment.
    FilterPriceFragment child = FilterPriceFragment.Companion.newInstance(filterData, filterType);
    child.setTargetFragment(parent, 122181549);
    FragmentManager fragmentManager;
    if (parent == null) {
      fragmentManager = null;
    } else {
      fragmentManager = parent.getFragmentManager();
    }

    FragmentTransaction transaction;
    if (fragmentManager == null) {
      transaction = null;
    } else {
      transaction = fragmentManager.beginTransaction();
    }

    FragmentTransaction animation;
    if (transaction == null) {
      animation = null;
    } else {
      animation = transaction .setCustomAnimations( R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    FragmentTransaction container;
    if (animation == null) {
      container = null;
    } else {
      container = animation.add( R.id.fl_filter_content, child, "FilterPriceFragment");
    }

    FragmentTransaction backstack;
    if (container == null) {
      backstack = null;
    } else {
      backstack = container.addToBackStack("FilterPriceFragment");
    }

    if (backstack != null) {
      backstack.commit();
    }
  }

  /**
   * Show shipping filter fragment
   */
  public final void showShippingFilter(Fragment parent, String filterData, String filterType) {
    if (filterData == null) {
      return;
    }

    // Same flow as the others, except that the tag and back-stack name are FilterShippingFragment.
    // That string differs from the class name ShippingFilterFragment, so a lookup by tag has to
    // use the string.
    ShippingFilterFragment child = ShippingFilterFragment.Companion.newInstance(filterData, filterType);
    child.setTargetFragment(parent, 122181549);
    FragmentManager fragmentManager;
    if (parent == null) {
      fragmentManager = null;
    } else {
      fragmentManager = parent.getFragmentManager();
    }

    FragmentTransaction transaction;
    if (fragmentManager == null) {
      transaction = null;
    } else {
      transaction = fragmentManager.beginTransaction();
    }

    FragmentTransaction animation;
    if (transaction == null) {
      animation = null;
    } else {
      animation = transaction .setCustomAnimations( R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    FragmentTransaction container;
    if (animation == null) {
      container = null;
    } else {
      container = animation.add( R.id.fl_filter_content, child, "FilterShippingFragment");
    }

    FragmentTransaction backstack;
    if (container == null) {
      backstack = null;
    } else {
      backstack = container.addToBackStack("FilterShippingFragment");
    }

    if (backstack != null) {
      backstack.commit();
    }
  }
}
