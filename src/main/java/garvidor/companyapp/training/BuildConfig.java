package garvidor.companyapp.training;

/** Application Build Configuration */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.sampleapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "product";
    public static final int VERSION_CODE = 28;
    public static final String VERSION_NAME = "1.3.17";
    public static final boolean DEBUG = false;

    /** Application configs. */
    public static final String APP_UUID = "YOUR_APP_UUID";
    public static final String APPNAME = "sampleapp";

    public static final String folder_name = "sampleapp";

    public static final boolean isVideoSplash = true;

    /** pdf configuration. */
    public static final int pdf_version = 4;

    public static final String pdf_link = "http://files.example/uploads/application/pdfReader_V4.apk";

    public static final String IAB_PUBLIC_KEY = "";

    /** Base url of the API. */
    public static final String BASE_URL_API = "https://service.example/" + "api/";
}
