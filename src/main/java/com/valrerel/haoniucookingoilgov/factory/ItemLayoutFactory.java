/*
 * Declares the contract linking list item models to layouts and view holders. It has one getter
 * per model type, each returning a layout resource id, plus createViewHolder, which turns such an
 * id back into a holder. Any id a getter can return should be accepted by createViewHolder;
 * DefaultItemLayoutFactory does this for all 24 of its ids.
 */
package com.valrerel.haoniucookingoilgov.factory;

import android.view.View;

import com.valrerel.haoniucookingoilgov.model.ItemCancelPop;
import com.valrerel.haoniucookingoilgov.model.ItemCheck;
import com.valrerel.haoniucookingoilgov.model.ItemClean;
import com.valrerel.haoniucookingoilgov.model.ItemDeviceData;
import com.valrerel.haoniucookingoilgov.model.ItemExamine;
import com.valrerel.haoniucookingoilgov.model.ItemExcessive;
import com.valrerel.haoniucookingoilgov.model.ItemExcessiveStatistic;
import com.valrerel.haoniucookingoilgov.model.ItemImg;
import com.valrerel.haoniucookingoilgov.model.ItemInspect;
import com.valrerel.haoniucookingoilgov.model.ItemInspectRecord;
import com.valrerel.haoniucookingoilgov.model.ItemMember;
import com.valrerel.haoniucookingoilgov.model.ItemMsg;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;
import com.valrerel.haoniucookingoilgov.model.ItemNotice;
import com.valrerel.haoniucookingoilgov.model.ItemRank;
import com.valrerel.haoniucookingoilgov.model.ItemRemould;
import com.valrerel.haoniucookingoilgov.model.ItemSelectCity;
import com.valrerel.haoniucookingoilgov.model.ItemShowImg;
import com.valrerel.haoniucookingoilgov.model.ItemTask;
import com.valrerel.haoniucookingoilgov.model.ItemWorkList;
import com.valrerel.haoniucookingoilgov.model.ItemYunwei;
import com.valrerel.haoniucookingoilgov.model.PopBean;
import com.valrerel.haoniucookingoilgov.model.PopSortBean;
import com.valrerel.haoniucookingoilgov.model.ShareItem;
import com.valrerel.haoniucookingoilgov.viewholder.BaseViewHolder;

public interface ItemLayoutFactory {
    /**
     * Each getter receives the item itself, so an implementation can choose a layout per instance;
     * DefaultItemLayoutFactory ignores the argument and returns one id per type.
     */
    int getMyDeviceLayout(ItemMyDevice itemMyDevice);
    int getTaskLayout(ItemTask itemTask);

    int getCancelPopLayout(ItemCancelPop itemCancelPop);
    int getExcessiveLayout(ItemExcessive itemExcessive);
    int getCheckLayout(ItemCheck itemCheck);
    int getExamineLayout(ItemExamine itemExamine);
    int getCleanLayout(ItemClean itemClean);
    int getSelectCityLayout(ItemSelectCity itemSelectCity);
    int getShareLayout(ShareItem shareItem);
    int getInspectRecordLayout(ItemInspectRecord itemInspectRecord);
    /**
     * Two getters take popup beans, PopSortBean and PopBean, rather than Item classes, yet they
     * return ids in the same space as the others.
     */
    int getPopSortLayout(PopSortBean sortPop);
    int getRankLayout(ItemRank itemRank);
    int getShowImgLayout(ItemShowImg itemShowImg);
    int getImgLayout(ItemImg itemImg);
    int getInspectLayout(ItemInspect itemInspect);
    int getPopIdVerifyLayout(PopBean pop);
    int getNoticeLayout(ItemNotice itemNotice);
    int getExcessiveStatisticLayout(ItemExcessiveStatistic itemExcessiveStatistic);
    int getMsgLayout(ItemMsg itemMsg);
    int getDeviceDataLayout(ItemDeviceData itemDeviceData);
    int getYunweiLayout(ItemYunwei itemYunwei);
    int getMemberLayout(ItemMember itemMember);
    int getRemouldLayout(ItemRemould itemRemould);
    int getWorkListLayout(ItemWorkList itemWorkList);

    /**
     * Takes a view type equal to a getter's result, plus a view for it; what happens for other
     * values is left to the implementation, and DefaultItemLayoutFactory returns null.
     */
    BaseViewHolder createViewHolder(int viewType, View itemView);
}
