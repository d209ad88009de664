/*
 * Data-binding mapper with empty lookup tables. No layout requires a tag and no tag maps to a
 * layout id, so both getDataBinder overloads return null and getLayoutId returns 0. Its only other
 * contribution is the base-adapters mapper that collectDependencies returns.
 */
package com.lordarix.mmgallery;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Because the array is empty, the tag check
    // below is skipped for every layout.
    int tagRequiredId = tagRequiredIds.get(layoutId);
    if (tagRequiredId > 0) {
      // check if tag exists
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagRequiredId = tagRequiredIds.get(layoutId);
    if (tagRequiredId > 0) {
      // check if tag exists
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // idsByName is empty, so any non-null tag also resolves to 0.
    Integer id = IdLookup.idsByName.get(tag);
    return id == null ? 0 : id;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> deps = new ArrayList<>(1);
    deps.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return deps;
  }
  
  static class IdLookup {
    static final HashMap<String, Integer> idsByName =
                new HashMap<>(0);
  }
}
