/*
 * Gson maps the paging numbers of one list reply into this holder. A caller can compare
 * currentPage with lastPage to tell whether a further page exists; a count below perPage means a
 * short page.
 */
package garvidor.companyapp.training.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of a list reply. count is the number of items on this page.
 */
public class Obj_Meta {
    /**
     * A key missing from the reply leaves its int at 0, so a reply without paging reads as page 0
     * of 0.
     */
    @Expose
    @SerializedName("current_page")
    private int currentPage;
    @Expose
    @SerializedName("last_page")
    private int lastPage;
    @Expose
    @SerializedName("per_page")
    private int perPage;
    @Expose
    @SerializedName("count")
    private int count;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
