package com.nordarex.map.Utils;

public class ConstantsUtil {

    public final static String URL_PROJECT_INFO = "http://maps-data.example/project/";
    public final static String BASE_URL_IMAGE = "https://s3-sa-east-1.amazonaws.com/marketplace-img/";

    /**
     * indoormap.image.url, when set, points the floor and point images at another server (a local
     * stand-in); unset, BASE_URL_IMAGE.
     */
    public static String baseUrlImage() {
        return System.getProperty("indoormap.image.url", BASE_URL_IMAGE);
    }

    public static final String TAG_GET_MAPS = "get_maps";
    /**
     * Intent extra keys; IndoorMapActivity must read the extras under these exact names.
     */
    public final static String INDOOR_MAP_LUC_ID = "idIndoorMapLuc";
    public final static String INDOOR_MAP_SNAPSHOT = "snapShot";

    public static final String ENUM_TREE_TYPE_NAME = "group";
}
