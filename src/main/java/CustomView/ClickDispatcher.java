/*
 * Forwards a view click to one of thirteen static handlers on other classes, picked by the integer
 * kind fixed when the listener is built. The constructor only stores target and argument. onClick
 * then casts the pair to the types that kind's handler declares and passes them on with the
 * clicked view. Cases 0 to 11 each name a handler, and every other value falls to the webinar
 * dialog handler.
 */
package CustomView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Category;
import com.garvidor.barexamlibrary.data.model.response.get_category_list.Quizze;
import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.ui.view.adapter.category_list.CategoryAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.download_file_list.DownloadFileAdapter;
import com.garvidor.barexamlibrary.ui.view.adapter.slider_list.AdapterImageSlider;
import com.garvidor.barexamlibrary.ui.view.adapter.test_list.TestAdapter;
import com.garvidor.barexamlibrary.utils.manager.DialogManager;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchEnAdapter;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchFaAdapter;

import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Btn_Main;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.devices.DeviceAdapter;
import garvidor.companyapp.training.Component.Dialog_CustomWebinar;
import garvidor.companyapp.training.Component.Global;

/** Routes a click to the static handler selected by {@code kind}, passing target and argument. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The kind must agree with the runtime types of target and argument, since onClick casts them
     * blindly and a mismatch only shows up as a ClassCastException when the view is clicked.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, argument, kind, unlike the field order; for example new
     * ClickDispatcher(adapter, category, 2) ends up calling
     * CategoryAdapter.onCategoryClick(adapter, category, view).
     */
    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so there is no fall-through and the order of the cases has no
        // effect; kind 1 is simply listed before kind 0.
        switch (kind) {
            case 1:
                BtnViewTypeFile.dismissDialogAndLogin((BtnViewTypeFile) target, (Context) argument, view);
                return;
            case 0:
                BtnView.dismissDialogAndLogin((BtnView) target, (Context) argument, view);
                return;
            case 2:
                CategoryAdapter.onCategoryClick((CategoryAdapter) target, (Category) argument, view);
                return;
            case 3:
                DownloadFileAdapter.onFileDownloadClick((DownloadFileAdapter) target, (FileDownload) argument, view);
                return;
            case 4:
                AdapterImageSlider.onImageClick((AdapterImageSlider) target, (String) argument, view);
                return;
            case 5:
                TestAdapter.onQuizzeClick((TestAdapter) target, (Quizze) argument, view);
                return;
            case 6:
                // Kind 6 pairs a Dialog with the library's own OnClickListener rather than an
                // adapter with a data item.
                DialogManager.onDialogButtonClick((Dialog) target, (OnClickListener) argument, view);
                return;
            case 7:
                // Kinds 7 and 8 both carry a SearchList argument and differ only in which search
                // adapter class receives it.
                SearchEnAdapter.SearchViewHolder.onSearchItemClick((SearchEnAdapter) target, (SearchList) argument, view);
                return;
            case 8:
                SearchFaAdapter.SearchViewHolder.onSearchItemClick((SearchFaAdapter) target, (SearchList) argument, view);
                return;
            case 9:
                Adapter_Add_Hashtag.onHashtagClick((Adapter_Add_Hashtag) target, (Adapter_Add_Hashtag.ItemViewHolder) argument, view);
                return;
            case 10:
                Adapter_Btn_Main.openLoginFromDialog((Adapter_Btn_Main) target, (Context) argument, view);
                return;
            case 11:
                DeviceAdapter.onDeviceClick((DeviceAdapter) target, (Ser_Devices) argument, view);
                return;
            // Anything outside 0 to 11 lands here, including negative values, so both kind 12 and
            // kind -1 reach Global.onCustomWebinarDialogClick.
            default:
                Global.onCustomWebinarDialogClick((Dialog_CustomWebinar) target, (Context) argument, view);
                return;
        }
    }
}
