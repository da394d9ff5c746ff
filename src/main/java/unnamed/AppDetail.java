/*
 * Gson fills these private fields from the JSON keys named in the annotations; with no setters,
 * other code can only read a parsed detail.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppDetail {
    @SerializedName("Title")
    private String title;
    @SerializedName("Subtitle")
    private String subtitle;
    /**
     * Hex colour without the leading '#'.
     */
    @SerializedName("Color")
    private String color;
    @SerializedName("OrderType")
    private String orderType;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getColor() {
        return color;
    }

    public String getOrderType() {
        return orderType;
    }
}
