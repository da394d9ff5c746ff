/*
 * One app as the server lists it, filled by Gson from the keys Id, Title, Image and Url; keys
 * absent from the JSON read as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppItem {
    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Image")
    private String imageUrl;
    @SerializedName("Url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
