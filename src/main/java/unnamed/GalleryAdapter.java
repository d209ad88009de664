/*
 * Supplies one gallery page per image URL to a RecyclerView. Each item is inflated from the
 * gallery layout and bound through data binding, and Picasso fills its photo view from the URL at
 * that position. The constructor only prepares a Picasso builder with an LRU memory cache. The
 * Picasso instance is built lazily on the first bind and then shared by every holder of this
 * adapter. The URL list reference is kept as passed in, so the item count is read from that same
 * list.
 */
package unnamed;


import com.squareup.picasso.Cache;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lordarix.mmandroid.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter {
    private final List<String> imageUrls;
    private final Picasso.Builder imageLoader;
    private Picasso picasso;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast relies on every holder coming from createHolder, which always returns a
      // GalleryViewHolder.
      bindHolder((GalleryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
      return this.imageUrls.size();
    }

    public GalleryAdapter(List<String> imageUrls, Context context) {
      super();
      this.imageUrls = imageUrls;
      imageLoader = new Picasso.Builder(context);

      try {
        // Picasso.Builder throws IllegalStateException when a memory cache was already set; that
        // failure is swallowed, so construction never fails here.
        this.imageLoader.memoryCache((Cache)(new LruCache(4096)));
      } catch (IllegalStateException iexc) {
        // a failure to set the memory cache is ignored
      }
    }

    public GalleryViewHolder createHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView attaches item views itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gallery, parent, false);
      return new GalleryViewHolder(view);
    }

    public void bindHolder(GalleryViewHolder holder, int position) {
      holder.bind(this.imageUrls.get(position), this.imageLoader);
    }


    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
      private final PhotoBinding binding;

      /**
       * Does nothing when the binding or its photo view is null; the same placeholder is shown
       * while loading and when loading fails.
       */
      public final void bind(String imageUrl, Picasso.Builder builder) {
        PhotoBinding binding = this.binding;
        if(binding != null) {
          PhotoView photoView = binding.photoView;
          if(photoView != null) {
            // Builds Picasso once, on the first bind that reaches this point; later calls ignore
            // the builder argument and reuse the shared instance.
            if (GalleryAdapter.this.picasso == null) {
              GalleryAdapter.this.picasso = builder.build();
            }
            GalleryAdapter.this.picasso.load(imageUrl).placeholder(com.lordarix.mmcache.R.drawable.mm_ico_placeholder).error(com.lordarix.mmcache.R.drawable.mm_ico_placeholder).into((ImageView)photoView);
          }
        }

      }

      public GalleryViewHolder(View view) {
        super(view);
        this.binding = (PhotoBinding) DataBindingUtil.bind(view);
      }
    }
  }
