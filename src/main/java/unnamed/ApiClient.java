package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app-wall server. Its address is the setting "appwall.url" (a system property),
 * by default the server on this machine.
 */
public class ApiClient {
    public static final String BASE_URL_SETTING = "appwall.url";
    private static Retrofit retrofit;

    public static <T> T create(Class<T> service) {
        String baseUrl = System.getProperty(BASE_URL_SETTING, "http://localhost:8080/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}
