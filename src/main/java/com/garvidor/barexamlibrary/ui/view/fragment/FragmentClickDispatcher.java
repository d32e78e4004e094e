/*
 * A single click listener reused across many screens. It keeps an untyped target and an integer
 * code, and on each click it casts the target to the class that code names and calls that class's
 * static handler with the clicked view. Whoever creates it must pair the code with the matching
 * target type, because a wrong pairing only shows up on click as a ClassCastException.
 */
package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters.Adapter_SendType;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_FreeFile;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter.Adapter_DisscussTab;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.adapter.AdapterShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.training.Base_Partion.Shared.adapter.AdapterSharedTrain;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Slider.ProviderBannerMedia;

/**
 * Shared onClick listener that forwards the click to the handler selected by type.
 */
public final class FragmentClickDispatcher implements View.OnClickListener {

    /**
     * Codes 0 to 14 each map to one handler, and any other value, including negatives, falls
     * through to the ProviderBannerMedia image handler.
     */
    public final int type;
    /**
     * Depending on type, this holds a fragment, an adapter or a view holder. For example,
     * FragmentFullscreenImage passes itself with type 1 so that its close icon reaches
     * handleCloseClick.
     */
    public final Object target;

    public FragmentClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts target before calling, so the cast must match the class expected for
        // that code. Case 12 calls checkRadioItem, not a method named as a click handler.
        switch (type) {
            case 0: FragmentFullscreenSliderImage.handleViewClick((FragmentFullscreenSliderImage) target, view); break;
            case 1: FragmentFullscreenImage.handleCloseClick((FragmentFullscreenImage) target, view); break;
            case 2: Adapter_SendType.handleItemClick((Adapter_SendType.ItemViewHolder) target, view); break;
            case 3: Adapter_Single_Channel.handleClick((Adapter_Single_Channel) target, view); break;
            case 4: Adapter_ForumTab.ViewHolder.handleTabClick((Adapter_ForumTab.ViewHolder) target, view); break;
            case 5: AdapterPager_FreeFile.handleClick((AdapterPager_FreeFile) target, view); break;
            case 6: Adapter_Free_Files.handleClick((Adapter_Free_Files) target, view); break;
            case 7: Adapter_DisscussTab.ViewHolder.handleTabClick((Adapter_DisscussTab.ViewHolder) target, view); break;
            case 8: AdapterShared.handleItemClick((AdapterShared.ItemViewHolder) target, view); break;
            case 9: Adapter_Answer.handleClick((Adapter_Answer) target, view); break;
            case 10: Adapter_ProfileTab.ViewHolder.handleTabClick((Adapter_ProfileTab.ViewHolder) target, view); break;
            case 11: Adapter_SearchTab.ViewHolder.handleTabClick((Adapter_SearchTab.ViewHolder) target, view); break;
            case 12: AdapterSharedTrain.checkRadioItem((AdapterSharedTrain.ItemViewHolder) target, view); break;
            case 13: Adapter_Train_tab.ViewHolder.handleTabClick((Adapter_Train_tab.ViewHolder) target, view); break;
            case 14: Adapter_ViewPagerUserFav.ViewHolder.handleTabClick((Adapter_ViewPagerUserFav.ViewHolder) target, view); break;
            // The default branch also catches codes above 14 or below 0, so any unlisted code
            // treats target as a ProviderBannerMedia.
            default: ProviderBannerMedia.handleImageClick((ProviderBannerMedia) target, view); break;
        }
    }
}
