/*
 * Stateless success listener that logs the Firebase instance ID token under the tag
 * "RemoteConfigManager"; RemoteConfigManager attaches it only when developer mode is on.
 */
package unnamed;


import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

final class RemoteConfigLogListener<TResult> implements OnSuccessListener<InstanceIdResult> {

  /**
   * One shared instance is enough because the listener holds no state.
   */
  public static final RemoteConfigLogListener INSTANCE = new RemoteConfigLogListener<>();

  @Override
  public final void onSuccess(InstanceIdResult result) {
    Intrinsics.checkExpressionValueIsNotNull(result, "it");
    Log.i("RemoteConfigManager", result.getToken());
  }
}
