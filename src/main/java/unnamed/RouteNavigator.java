/*
 * Navigation that AuthPresenterInjector places in RegisterFragment's wireframe field. Each method
 * throws on a null non-nullable parameter, then forwards to another screen's companion: a static
 * web page, OTP verification or the already-registered screen.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class RouteNavigator {

    public final void openWebPage(
            Activity source, String title, String url) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        // title and url are passed on unchanged.
        StaticPageNavigator2.Companion.openStaticPage(source, title, url);
    }

    public final void openOtpVerification(
            Activity source, String type, String phone, String password,
            String name, int countdown, int requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The int requestCode is boxed into the nullable Integer that OtpVerificationNavigator
        // takes, so this path always supplies a request code.
        OtpVerificationNavigator.Companion.openOtpVerification(
                source, type, phone, password, name, countdown, requestCode);
    }

    public final void openHpVerification(
            Activity source, String hpEmail, int requestCode) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(hpEmail, "hpEmail");
        // This opens AlreadyRegisteredActivity through AlreadyRegisteredWireframe and hands over
        // hpEmail.
        AlreadyRegisteredWireframe.Companion.openAlreadyRegistered(source, hpEmail, requestCode);
    }
}
