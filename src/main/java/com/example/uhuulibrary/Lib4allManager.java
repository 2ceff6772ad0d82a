/*
 * Bridges JavaScript calls to the NordaRexPayment library. setup configures the library, and the
 * other methods query login state, open the library's login, sign-up, card-picking, profile and
 * QR-code screens, and report back through a React callback. Screens open from the current
 * activity when one exists, otherwise from the application context. getUserLogged, startLogin and
 * signUp share the user map built by getUserInfo, and each checks isLogged first, so that map is
 * read only for a logged-in user.
 */
package com.example.uhuulibrary;

import android.content.Context;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import nordarex.com.pay_lib.NordaRexPayment;
import nordarex.com.pay_lib.NordaRex_NordaRexURLS;
import nordarex.com.pay_lib.NordaRex_LoginCallback;
import nordarex.com.pay_lib.NordaRex_PickCardCallback;
import nordarex.com.pay_lib.NordaRex_SessionToken;
import nordarex.com.pay_lib.NordaRex_UserPersistence;
import nordarex.com.pay_lib.PAYTYPE;
import nordarex.com.pay_lib.appToAppFlow.NordaRex_AppToAppCallback;
import nordarex.com.pay_lib.profileEnum.NordaRex_ProfileOptions;
import nordarex.com.pay_lib.utils.NordaRex_QRCodeQueryUtil;

import java.util.ArrayList;

/**
 * React Native module, registered under the name from getName(), that forwards JavaScript calls to
 * the NordaRexPayment library. Each callback-style method reports failure through the callback, not
 * by throwing to JavaScript.
 */
public class Lib4allManager extends ReactContextBaseJavaModule {

  public Lib4allManager(ReactApplicationContext reactContext) {
    super(reactContext);
  }


  /**
   * Prefers the foreground activity for starting library screens and falls back to the application
   * context when the bridge has no current activity.
   */
  private Context getCurrentContext(){
    if(getCurrentActivity() != null){
      return getCurrentActivity();
    }else{
      return getReactApplicationContext();
    }
  }

  @ReactMethod
  public void setup(int uhuuEnvironment, String tribeId, String tribeName, ReadableMap font) {
    // Environment code 2 selects homologation servers and the matching analytics id; any other
    // value, such as 0 or 1, selects production.
    boolean isHomolog = uhuuEnvironment == 2;

    // Only checking account and credit are offered as payment types, in that order.
    ArrayList<PAYTYPE> paymentOptions = new ArrayList<>();
    paymentOptions.add(PAYTYPE.CHECKING_ACCOUNT);
    paymentOptions.add(PAYTYPE.CREDIT);

    // The library is initialised before any setter runs, and the components and the loader share
    // one accent color.
    NordaRexPayment.initLib(getCurrentContext());
    NordaRexPayment.setApplicationId(tribeId);
    NordaRexPayment.setNordarexComponentsColor("#EE3680");
    NordaRexPayment.setLoaderColor("#EE3680");
    NordaRexPayment.setPaymentType(paymentOptions);
    NordaRexPayment.setNeedsCPF(true);
    NordaRexPayment.setAnalyticsTrackingId(isHomolog ? "UA-XXXXXXXX-1" : "UA-XXXXXXXX-2");
    NordaRexPayment.setServerType(isHomolog ? NordaRex_NordaRexURLS.URLType.HOMOLOGATION : NordaRex_NordaRexURLS.URLType.PRODUCTION);
    NordaRexPayment.setWizardAppName("Uhuu");
    NordaRexPayment.isLogged();

    // The font defaults to "System" and is replaced only when the map holds fontFamily.font. For
    // example, {fontFamily:{font:"Roboto"}} gives "Roboto", while {} or {fontFamily:{}} keeps
    // "System". The same name is passed as both setFontLib arguments.
    String fontName = "System";
    if(font.hasKey("fontFamily")){
      ReadableMap fontFamily = font.getMap("fontFamily");
      if(fontFamily.hasKey("font")){
        fontName = fontFamily.getString("font");
      }
    }
    NordaRexPayment.setFontLib(fontName, fontName);

  }

  /**
   * Passes the library's login flag to JavaScript; if the check throws, false is reported instead,
   * so the callback still fires.
   */
  @ReactMethod
  public void hasUserLogged(Callback reactCallback){
    try{
      boolean isLogged = NordaRexPayment.isLogged();
      reactCallback.invoke(isLogged);
    }catch (Exception e){
      reactCallback.invoke(false);
    }
  }

  /**
   * Clearing the stored session token is the whole logout: true means it completed, false that
   * clearToken threw.
   */
  @ReactMethod
  public void logout(Callback reactCallback){
    try{
      NordaRex_SessionToken.clearToken();
      reactCallback.invoke(true);
    }catch (Exception e){
      reactCallback.invoke(false);
    }
  }

  /**
   * JavaScript tells the outcomes apart by shape. A logged-in user yields the getUserInfo map,
   * while the not-logged and error cases yield a map with only a message key, "User not logged" or
   * "Lib error".
   */
  @ReactMethod
  public void getUserLogged(Callback reactCallback){
    try{
      if(NordaRexPayment.isLogged()){
        WritableMap userInfo = getUserInfo();
        reactCallback.invoke(userInfo);
      }else{
        WritableMap map = Arguments.createMap();
        map.putString("message", "User not logged");
        reactCallback.invoke(map);
      }
    }catch (Exception e){
      WritableMap map = Arguments.createMap();
      map.putString("message", "Lib error");
      reactCallback.invoke(map);
    }
  }

  /**
   * Opens the library's login flow, and the result arrives later in onLogin. Its token, phone and
   * password arguments are ignored in favour of rereading login state. A logged-in user yields the
   * getUserInfo map; otherwise, or when starting the flow throws, an empty map is sent, so an
   * empty object on the JavaScript side means no user.
   */
  @ReactMethod
  public void startLogin(Callback successCallback) {
    try {
      NordaRexPayment.login(getCurrentContext(), new NordaRex_LoginCallback() {
        @Override
        public void onLogin(String userToken, String userPhone, String userPassword) {
          if (NordaRexPayment.isLogged()) {
            WritableMap userInfo = getUserInfo();
            successCallback.invoke(userInfo);
          }else{
            WritableMap map = Arguments.createMap();
            successCallback.invoke(map);
          }
        }
      });
    }catch (Exception e){
      WritableMap map = Arguments.createMap();
      successCallback.invoke(map);
    }
  }

  /**
   * Same contract as startLogin, for the sign-up flow: the user map on success, and an empty map
   * when no user is logged after the callback or the call throws.
   */
  @ReactMethod
  public void signUp(Callback successCallback) {
    try {
      NordaRexPayment.signUp(getCurrentContext(), new NordaRex_LoginCallback() {
        @Override
        public void onLogin(String userToken, String userPhone, String userPassword) {
          if (NordaRexPayment.isLogged()) {
            WritableMap userInfo = getUserInfo();
            successCallback.invoke(userInfo);
          }else{
            WritableMap map = Arguments.createMap();
            successCallback.invoke(map);
          }
        }
      });
    }catch (Exception e){
      WritableMap map = Arguments.createMap();
      successCallback.invoke(map);
    }
  }

  @ReactMethod
  public void getCardID(Callback successCallback) {
    // A one-element array lets the anonymous callback record the first card ID, since captured
    // locals must be effectively final. Later callBack invocations are ignored because a React
    // Native callback may be invoked only once.
    final String[] creditCardAlreadyAdded = {""};
    try {
      NordaRexPayment.pickCreditCard(getCurrentContext(), true, false, new NordaRex_PickCardCallback() {
        @Override
        public void callBack(String cardID) {
          if (creditCardAlreadyAdded[0].isEmpty()){
            creditCardAlreadyAdded[0] = cardID;
            successCallback.invoke(cardID);
          }
        }
      });
    }catch (Exception e){
      e.printStackTrace();
      // The empty string is sent on failure only when no card ID has been forwarded yet, which
      // keeps to a single invocation.
      if (creditCardAlreadyAdded[0].isEmpty()){
        successCallback.invoke("");
      }
    }
  }

  /**
   * Opens the library's payment-methods profile screen; errors are only printed, and nothing is
   * reported to JavaScript.
   */
  @ReactMethod
  public void openPaymentMethods() {
    try {
      NordaRexPayment.showUserScreen(getCurrentContext(), NordaRex_ProfileOptions.PAYMENTMETHODS);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Opens the user-data profile screen; failures are only printed.
   */
  @ReactMethod
  public void openUserData() {
    try {
      NordaRexPayment.showUserScreen(getCurrentContext(), NordaRex_ProfileOptions.USERDATA);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Reports false at once for a string the library does not recognise as its QR code. A recognised
   * code is handed to the library, and true is sent when onFinish fires, whatever its status
   * argument.
   */
  @ReactMethod
  public void openPay4all(String qrcode, Callback successCallback) {
    try {

      boolean isQR = NordaRex_QRCodeQueryUtil.isNordaRexQRCode(qrcode);

      if(isQR){
        NordaRex_QRCodeQueryUtil.handleQRCode(qrcode, getCurrentContext(), new NordaRex_AppToAppCallback() {
          @Override
          public void onFinish(boolean status) {
            successCallback.invoke(true);
          }
        });
      }else {
        successCallback.invoke(false);
      }


    }catch (Exception e){
      e.printStackTrace();
      successCallback.invoke(false);
    }
  }

  /**
   * Opens the family profile screen; failures are only printed.
   */
  @ReactMethod
  public void openFamilyProfile() {
    try {
      NordaRexPayment.showUserScreen(getCurrentContext(), NordaRex_ProfileOptions.FAMILY);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Builds the map from the session token plus the active user's fields, fetching the active user
   * from the persistence singleton again for each field. Callers reach it only after isLogged
   * returned true. The customer ID is exposed under the key customerId.
   */
  public WritableMap getUserInfo(){
    WritableMap map = Arguments.createMap();
    String sessionToken = NordaRex_SessionToken.getSessionToken();
    map.putString("sessionToken", sessionToken);

    String phoneNumber = NordaRex_UserPersistence.getInstance().getActiveUser().getUserPhone();
    map.putString("phoneNumber", phoneNumber);

    String fullName = NordaRex_UserPersistence.getInstance().getActiveUser().getFullName();
    map.putString("fullName", fullName);

    String email = NordaRex_UserPersistence.getInstance().getActiveUser().getUserEmail();
    map.putString("email", email);

    String cpf = NordaRex_UserPersistence.getInstance().getActiveUser().getUserCPF();
    map.putString("cpf", cpf);

    String rebelID = NordaRex_UserPersistence.getInstance().getActiveUser().getCustomerID();
    map.putString("customerId", rebelID);

    String birthDate = NordaRex_UserPersistence.getInstance().getActiveUser().getUserBirthDate();
    map.putString("birthDate", birthDate);
    return map;
  }

  /**
   * JavaScript looks the module up in NativeModules by this string.
   */
  @Override
  public String getName() {
    return "Lib4allManager";
  }
}
