/*
 * Maps the wallet history reply. Gson fills the data list of Obj_History entries, the meta object
 * and the current wallet value from the keys named on each field. The nested Obj_History does the
 * same for one entry's amount, description and date.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;

public class Ser_History_Wallet {
    /**
     * Null when the reply has no data key; Adapter_History_Wallet treats a null list as zero rows.
     */
    @Expose
    @SerializedName("data")
    private List<Obj_History> data;
    @Expose
    @SerializedName("meta")
    private Obj_Meta meta;
    /** The user's wallet value now. */
    @Expose
    @SerializedName("wallet")
    private String wallet;

    public List<Obj_History> getData() {
        return data;
    }

    public void setData(List<Obj_History> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    /**
     * Static, so Gson can create entries without an enclosing Ser_History_Wallet instance.
     */
    public static class Obj_History {
        /**
         * All three values stay strings and are shown as received.
         */
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("date")
        private String date;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
