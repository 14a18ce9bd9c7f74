/*
 * String constants grouped as upload document and photo keys, storage and extra keys, fixed web
 * addresses and page or type tags. Being compile-time constants, they are inlined into callers, so
 * changing a value requires recompiling every class that reads it.
 */
package com.basic.dimoclub.utils;

import org.jetbrains.annotations.NotNull;

public final class AppConstants {
    /**
     * Keys naming vehicle and licence document photos; the value strings use PascalCase, unlike
     * the snake_case extra keys below, so keep each constant's exact text when matching stored or
     * sent data.
     */
    @NotNull
    public static final String ORIGINAL_DRIVING_LICENSE = "OriginalDrivingLicense";
    @NotNull
    public static final String COPY_OF_DRIVING_LICENSE = "CopyOfDrivingLicense";
    @NotNull
    public static final String CAR_FRONT_PHOTO = "CarFrontPhoto";
    @NotNull
    public static final String REAR_PHOTO = "RearPhoto";
    @NotNull
    public static final String FRAME_NUMBER_PHOTO = "FrameNumberPhoto";
    @NotNull
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Key under which the login token is stored or sent; renaming it breaks lookups of values
     * saved under the old key.
     */
    @NotNull
    public static final String TOKEN_KEY = "JWT_DMCY_TOKEN";
    /**
     * Channel and tissue each have three keys, for an id, a display name and a numeric id, which
     * are kept as separate entries.
     */
    @NotNull
    public static final String CHANNEL_ID_KEY = "channel_id";
    @NotNull
    public static final String TISSUE_ID_KEY = "tissue_id";
    @NotNull
    public static final String CHANNEL_NAME_KEY = "channel_name";
    @NotNull
    public static final String TISSUE_NAME_KEY = "tissue_name";
    @NotNull
    public static final String CHANNEL_NUMBER_ID_KEY = "channel_number_id";
    @NotNull
    public static final String TISSUE_NUMBER_ID_KEY = "tissue_number_id";
    @NotNull
    public static final String LIST_TYPE_KEY = "list_type";
    /**
     * Fixed endpoints: two web pages and a secure WebSocket base path that ends with a slash, so
     * suffixes are appended directly.
     */
    @NotNull
    public static final String PRIVACY_POLICY_URL = "https://web.example/yszc.html";
    @NotNull
    public static final String USER_AGREEMENT_URL = "https://web.example/fwxy.html";
    @NotNull
    public static final String PUSH_WEBSOCKET_URL = "wss://api.example/websocket/push/v1/";
    /**
     * Lower-case tags that distinguish pages or list types.
     */
    @NotNull
    public static final String HOME_CHILD = "home_child";
    @NotNull
    public static final String CHANNEL = "channel";
    @NotNull
    public static final String DRIVER = "driver";
    @NotNull
    public static final String PHONE = "phone";
    @NotNull
    public static final String PLATFORM = "plat_form";
    @NotNull
    public static final String WORK_ORDER = "work_order";
    @NotNull
    public static final String WX_SEARCH = "wx_search";
    @NotNull
    public static final String VEHICLE = "vehicle";
    /**
     * Keys for personal identity, driver licence and taxi certificate images, in the same
     * PascalCase style as the vehicle photo keys.
     */
    @NotNull
    public static final String PORTRAIT = "Portrait";
    @NotNull
    public static final String ID_CARD_FRONT = "IdCardFront";
    @NotNull
    public static final String ID_CARD_BACK = "IdCardBack";
    @NotNull
    public static final String DRIVER_LICENSE_FRONT = "DriverLicenseFront";
    @NotNull
    public static final String DRIVER_LICENSE_BACK = "DriverLicenseBack";
    @NotNull
    public static final String TAXI_CERT = "TaxiCert";
}
