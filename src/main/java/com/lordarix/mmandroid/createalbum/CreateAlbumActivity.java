/*
 * A screen for creating or editing an album that connects its views to a CreateAlbumContract view
 * model through RxJava. onCreate inflates the layout, then bindViews feeds user input into the
 * actions and bindViewModel applies the observables to the views. Only after both does it call
 * initAlbum with the id, name and description from the intent extras. Every subscription is added
 * to BaseActivity's getDisposables(). A save can ask for a phone number or an email through a
 * dialog: a phone number leads to OTP verification, opened with this class's requestCode. When
 * that screen returns RESULT_OK, onActivityResult retries saveAlbum. A saved album id finishes the
 * screen through the router.
 */
package com.lordarix.mmandroid.createalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AlertDialog2;
import kotlin.collections.ArraysKt;
import unnamed.CreateAlbum;
import unnamed.CreateAlbumContract;
import unnamed.CreateAlbumRouter;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public final class CreateAlbumActivity extends BaseActivity<CreateAlbumContract>  {

  public static final Companion Companion = new Companion();

  /**
   * This field must be set before any subscription reaches getWireframe, or that getter throws
   * UninitializedPropertyAccessException.
   */
  public CreateAlbumRouter wireframe;
  private HashMap findViewCache;

  public final CreateAlbumRouter getWireframe() {
    CreateAlbumRouter router = wireframe;
    if(router == null) {
      Intrinsics.throwUninitializedPropertyAccessException("wireframe");
    }

    return router;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_create_album);
    this.bindViews();
    // Both bindings exist before initAlbum runs, so anything the view model emits in response
    // already has a subscriber.
    this.bindViewModel();

    CreateAlbumContract.CreateAlbumActions actions = getViewModel().getActions();
    Intent intent = getIntent();
    Bundle extras = intent != null ? intent.getExtras() : null;
    String albumId = extras != null ? extras.getString("CreateAlbumActivity.EXTRA_ALBUMID") : null;
    // A missing extra, or a missing intent, becomes an empty string, so initAlbum never receives
    // null.
    if (albumId == null) {
      albumId = "";
    }
    intent = getIntent();
    extras = intent != null ? intent.getExtras() : null;
    String albumName = extras != null ? extras.getString("CreateAlbumActivity.EXTRA_ALBUM_NAME") : null;
    if (albumName == null) {
      albumName = "";
    }
    intent = getIntent();
    extras = intent != null ? intent.getExtras() : null;
    String albumDescription = extras != null ? extras.getString("CreateAlbumActivity.EXTRA_ALBUM_DESCRIPTION") : null;
    actions.initAlbum(albumId, albumName, albumDescription == null ? "" : albumDescription);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);


    // Only a result for this screen's own requestCode, with RESULT_OK and non-null extras,
    // triggers a retry. The same code is passed to openOtpVerification in the sendOtp subscription.
    if(requestCode == CreateAlbumActivity.requestCode && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
        // The success toast is shown first, and then the save that asked for verification is run
        // again.
        showToast(getString(R.string.change_phone_success));
        getViewModel().getActions().saveAlbum();
    }
  }

  private final void bindViews() {
    // textChanges also emits the current text on subscribe. The name counter is therefore filled
    // in at once, and each edit also calls onAlbumNameChanged.
    Disposable disposables = RxTextView.textChanges((TextInputEditText) this.findViewCached(com.lordarix.mmandroid.R.id.et_album_name))
        .subscribe((CharSequence text) -> {
      CreateAlbumContract.CreateAlbumActions actions = CreateAlbumActivity.this.getViewModel().getActions();
      actions.onAlbumNameChanged(text.toString());
      TextView counter = (TextView)CreateAlbumActivity.this.findViewCached(com.lordarix.mmandroid.R.id.tv_counter_name);
      Intrinsics.checkExpressionValueIsNotNull(counter, "tv_counter_name");
      // The counter is formatted with the character count; for example, 12 typed characters pass
      // 12 to album_count_text_name.
      counter.setText(CreateAlbumActivity.this.getString(com.lordarix.mmandroid.R.string.album_count_text_name, (new Object[]{Integer.valueOf(text.length())})));
    });
    Intrinsics.checkExpressionValueIsNotNull(disposables, "RxTextView.textChanges(e…length)\n                }");
        DisposableKt.addTo(disposables, this.getDisposables());
    // This works the same way for the description: the text goes to onAlbumDescriptionChanged and
    // its length goes to the description counter.
    Disposable disposable = RxTextView.textChanges((TextInputEditText)this.findViewCached(R.id.et_album_description)).subscribe((CharSequence text) -> {
      CreateAlbumActivity.this.getViewModel().getActions().onAlbumDescriptionChanged(text.toString());
      TextView counter = (TextView) CreateAlbumActivity.this.findViewCached(R.id.tv_counter_description);
      Intrinsics.checkExpressionValueIsNotNull(counter, "tv_counter_description");
      counter.setText(CreateAlbumActivity.this.getString(R.string.album_count_text_desc, new Object[]{text.length()}));
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e…length)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    // The button's enabled state is driven by observeEnabled in bindViewModel.
    disposable = RxView.clicks((Button)this.findViewCached(R.id.btn_save)).subscribe((Object click) -> {
      CreateAlbumActivity.this.getViewModel().getActions().saveAlbum();
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(btn_save)\n…el.inputs.onSaveClick() }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = RxView.clicks((TextView)this.findViewCached(R.id.tv_toolbar_left)).subscribe((Object click) -> {
      // This calls the inherited onBackPressed directly.
      super.onBackPressed();
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_toolbar…{ super.onBackPressed() }");
        DisposableKt.addTo(disposable, this.getDisposables());
  }

  private final void bindViewModel() {
    // The title arrives as a string resource id and is resolved to text before it is set on the
    // toolbar.
    Disposable disposable = getViewModel().getObservables().observeTitle().map(new Function<Integer, String>() {
      public String apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return CreateAlbumActivity.this.getString(it.intValue());
      }
    }).subscribe(new Consumer<String>() {
      public final void accept(String it) {
        TextView title = (TextView) CreateAlbumActivity.this.findViewCached(R.id.tv_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "tv_toolbar_title");
        title.setText(it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.onSetT…xt = it\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeAlbumDetails().subscribe(new Consumer<Pair<String, String>>() {
      public void accept(Pair<String, String> albumData) {
        // Empty values are skipped so that existing input is kept. A non-empty setText fires the
        // textChanges subscription, which pushes the value back to the actions and updates the
        // counter.
        if (albumData.getFirst().length() > 0) {
          ((TextInputEditText) CreateAlbumActivity.this.findViewCached(R.id.et_album_name)).setText((CharSequence) albumData.getFirst());
        }

        if (albumData.getSecond().length() > 0) {
          ((TextInputEditText) CreateAlbumActivity.this.findViewCached(R.id.et_album_description)).setText((CharSequence) albumData.getSecond());
        }

      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.onData…second)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeNameWarning().map(new Function<Integer, String>() {
      public String apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The value -99 maps to an empty string, which the subscriber below treats as clearing the
        // error. Any other value is resolved as a string resource.
        return it.intValue() == -99 ? "" : CreateAlbumActivity.this.getString(it.intValue());
      }
    }).subscribe(new Consumer<String>() {
      public final void accept(String it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.length() > 0) {
          RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) CreateAlbumActivity.this.findViewCached(R.id.til_name);
          Intrinsics.checkExpressionValueIsNotNull(layout, "til_name");
          // The error is enabled before the message is set, and an empty message disables it
          // instead.
          layout.setErrorEnabled(true);
          layout = (RightErrorPosTextInputLayout) CreateAlbumActivity.this.findViewCached(R.id.til_name);
          Intrinsics.checkExpressionValueIsNotNull(layout, "til_name");
          layout.setError(it);
        } else {
          RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) CreateAlbumActivity.this.findViewCached(R.id.til_name);
          Intrinsics.checkExpressionValueIsNotNull(layout, "til_name");
          layout.setErrorEnabled(false);
        }

      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showAl…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeDescriptionWarning().map(new Function<Integer, String>() {
      public String apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // This uses the same -99 mapping as the name warning, applied to the description layout.
        return it.intValue() == -99 ? "" : CreateAlbumActivity.this.getString(it.intValue());
      }
    }).subscribe(new Consumer<String>() {
      public final void accept(String it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it.length() > 0) {
          RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) CreateAlbumActivity.this.findViewCached(R.id.til_description);
          Intrinsics.checkExpressionValueIsNotNull(layout, "til_description");
          layout.setErrorEnabled(true);
          layout = (RightErrorPosTextInputLayout) CreateAlbumActivity.this.findViewCached(R.id.til_description);
          Intrinsics.checkExpressionValueIsNotNull(layout, "til_description");
          layout.setError(it);
        } else {
          RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) CreateAlbumActivity.this.findViewCached(R.id.til_description);
          Intrinsics.checkExpressionValueIsNotNull(layout, "til_description");
          layout.setErrorEnabled(false);
        }

      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showAl…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeEnabled().subscribe(new Consumer<Boolean>() {
      public final void accept(Boolean it) {
        Button button = (Button) CreateAlbumActivity.this.findViewCached(R.id.btn_save);
        Intrinsics.checkExpressionValueIsNotNull(button, "btn_save");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        button.setEnabled(it.booleanValue());
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.enabli…ed = it\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeSavedAlbumId().subscribe(new Consumer<String>() {
      public final void accept(String it) {
        // The router finishes this activity with the saved album id.
        CreateAlbumActivity.this.getWireframe().finishWithResult(CreateAlbumActivity.this, it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.onSave…d = it)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observePhoneRequired().subscribe(new Consumer<CreateAlbum.PopUpMessage>() {
      public final void accept(CreateAlbum.PopUpMessage it) {
        CreateAlbumActivity activity = CreateAlbumActivity.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // Action 3 sends the dialog result to requestOtp.
        activity.showEditDialog(3, it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.onSave…g = it)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeEmailRequired().subscribe(new Consumer<CreateAlbum.PopUpMessage>() {
      public final void accept(CreateAlbum.PopUpMessage it) {
        CreateAlbumActivity activity = CreateAlbumActivity.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // Action 32 sends the dialog result to updateEmail.
        activity.showEditDialog(32, it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.onSave…g = it)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeOtpSent().subscribe(new Consumer<Pair<String, Integer>>() {
      public void accept(Pair<String, Integer> otpRequest) {
        // The OTP screen receives the phone value, the integer from the pair and this class's
        // requestCode. Its result comes back through onActivityResult.
        CreateAlbumActivity.this.getWireframe().openOtpVerification(CreateAlbumActivity.this
            , "VALUE_FROM_EDIT"
            , otpRequest.getFirst()
            , ""
            , ""
            , otpRequest.getSecond().intValue()
            , requestCode
        );
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.sendOt…DE_OTP)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeToast().map(new Function<Object, String>() {
      public String apply(Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A String is shown as it is, an Integer is treated as a string resource id, and any other
        // value becomes an empty toast.
        return it instanceof String ? (String) it : (it instanceof Integer ? CreateAlbumActivity.this.getString(((Number) it).intValue()) : "");
      }
    }).subscribe(new Consumer<String>() {
      public final void accept(String it) {
        CreateAlbumActivity.this.showToast(it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showMe…ribe { displayToast(it) }");
        DisposableKt.addTo(disposable, this.getDisposables());
    disposable = getViewModel().getObservables().observeLoading().subscribe(new Consumer<Boolean>() {
      public final void accept(Boolean it) {
        CreateAlbumActivity activity = CreateAlbumActivity.this;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        // Shows or hides the loading dialog according to the emitted flag.
        activity.toggleLoadingDialog(it.booleanValue());
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.isShow…ate(it)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
  }

  private final void showEditDialog(int action, CreateAlbum.PopUpMessage titleMessage) {
    // The edited text comes back through the OK listener.
    this.displayDialog(titleMessage.getTitle(), titleMessage.getDesc()).setOkText(this.getString(R.string.save)).setCancelText(this.getString(R.string.cancel)).setOkListener((AlertDialog2.Callback)(new AlertDialog2.Callback() {
      public void onResult(Object... values) {
        Intrinsics.checkParameterIsNotNull(values, "values");
        // Only the first returned value is used. With no values, or a null first value, neither
        // action is called.
        Object res = ArraysKt.firstOrNull(values);
        if(res != null) {
          // Action 3 goes to requestOtp, and any other action value goes to updateEmail. The same
          // value is also passed to setOkVisibility.
          if(action == 3) {
            CreateAlbumActivity.this.getViewModel().getActions().requestOtp(res.toString());
          } else {
            CreateAlbumActivity.this.getViewModel().getActions().updateEmail(res.toString());
          }

        }

      }
    })).setCancelVisibility(0).setOkVisibility(action).show();
  }

  // Looks views up once and caches them by id
  public View findViewCached(int viewId) {
    // The map is created on first use, so the first lookup can happen at any time after
    // setContentView.
    if(this.findViewCache == null) {
      this.findViewCache = new HashMap();
    }

    View view;
    View cachedView;
    view = (View)this.findViewCache.get(Integer.valueOf(viewId));
    // A miss is looked up and stored. An id with no view stores null, so that id is searched again
    // on every call.
    if(view == null) {
      view = CreateAlbumActivity.this.findViewById(viewId);
      cachedView = view;
      CreateAlbumActivity activity = CreateAlbumActivity.this;
      Integer key = Integer.valueOf(viewId);
      HashMap cache = activity.findViewCache;
      cache.put(key, cachedView);
    }

    return view;
  }

  public final static  class Companion {

    private  Companion() {
    }

    public final int getRequestCode() {
      // Delegates to the static getter, so both paths return the same value.
      return CreateAlbumActivity.getRequestCode();
    }

  }

  private static final int requestCode;
  private static AtomicInteger requestCodeCounter;

  public static final int getRequestCode() {
    return requestCode;
  }

  static {
    requestCodeCounter = new AtomicInteger(84);
    // The value is taken once, when the class loads. The counter starts at 84, so requestCode is
    // 84 and the counter moves on to 85.
    requestCode = requestCodeCounter.getAndIncrement();
  }

}
