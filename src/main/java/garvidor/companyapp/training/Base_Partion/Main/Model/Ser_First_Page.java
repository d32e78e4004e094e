/*
 * Maps a first-page JSON response for Gson into three counters, a time value, a code string, a
 * wallet value and a nested settings object parsed into Obj_Settings. Each field is a plain value
 * behind a getter and setter pair, and missing keys leave int and long fields at 0 and object
 * fields null.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_First_Page {

    @Expose
    @SerializedName("channel_count")
    private int channel_count;
    /**
     * Declared long, so values above the int limit of 2,147,483,647, such as 3000000000, parse
     * instead of failing.
     */
    @Expose
    @SerializedName("current_time")
    private long current_time;
    @Expose
    @SerializedName("forum_count")
    private int forum_count;
    @Expose
    @SerializedName("message_count")
    private int message_count;
    @Expose
    @SerializedName("reagentCode")
    private String reagentCode;
    /**
     * Parsed with the full Obj_Settings shape, including its nested "general" block, and left null
     * when the response has no "settings" key.
     */
    @Expose
    @SerializedName("settings")
    private Obj_Settings settings;
    /**
     * The wallet value is kept as text, so a JSON number such as 1200 is stored as "1200" and must
     * be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("wallet")
    private String wallet;

    public int getChannel_count() {
        return channel_count;
    }

    public void setChannel_count(int channel_count) {
        this.channel_count = channel_count;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public int getForum_count() {
        return forum_count;
    }

    public void setForum_count(int forum_count) {
        this.forum_count = forum_count;
    }

    public int getMessage_count() {
        return message_count;
    }

    public void setMessage_count(int message_count) {
        this.message_count = message_count;
    }

    public String getReagentCode() {
        return reagentCode;
    }

    public void setReagentCode(String reagentCode) {
        this.reagentCode = reagentCode;
    }

    public Obj_Settings getSettings() {
        return settings;
    }

    public void setSettings(Obj_Settings settings) {
        this.settings = settings;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }
}
