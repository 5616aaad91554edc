/*
 * Maps each list item model type to a layout resource id, and maps that id back to a view holder
 * for it. Each getLayout method ignores its argument and returns one fixed R.layout id, so every
 * model type has exactly one layout. createViewHolder switches on those same ids. A value returned
 * by a getter, passed back as the view type together with a view, therefore yields the matching
 * holder. The two halves must change together, since an id missing from the switch gives null.
 */
package com.valrerel.haoniucookingoilgov.factory;

import android.view.View;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.viewholder.BaseViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.CancelPopViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.CheckViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.CleanViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.DeviceDataViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.ExamineViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.ExcessiveStatisticViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.ExcessiveViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.ImgViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.InspectRecordViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.InspectViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.MsgCenterViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.MyDeviceViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.NoticeViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.RankViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.SelectCityViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.ShowImgViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.TaskViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.YunweiViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.PopIdVerifyViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.PopSortViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.ShareViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.MemberViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.RemouldViewHolder;
import com.valrerel.haoniucookingoilgov.viewholder.WorkListViewHolder;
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

/**
 * Has no fields, so a single instance can be reused freely; every answer depends only on the
 * arguments, or on nothing at all.
 */
public class DefaultItemLayoutFactory implements ItemLayoutFactory {

    /**
     * Looks the view type up among 24 layout ids and wraps the given view, unchanged, in a new
     * holder of the class paired with that id; a new holder is made on every call.
     */
    @Override
    public BaseViewHolder createViewHolder(int viewType, View view) {
        // Case labels must be compile-time constants, so this switch compiles only while the
        // R.layout fields are final, which holds for an application module's generated R class.
        switch (viewType) {
            case R.layout.item_my_device:
                return new MyDeviceViewHolder(view);
            case R.layout.item_task:
                return new TaskViewHolder(view);
            case R.layout.item_check:
                return new CheckViewHolder(view);
            case R.layout.item_examine:
                return new ExamineViewHolder(view);
            case R.layout.item_clean:
                return new CleanViewHolder(view);
            case R.layout.item_select_city:
                return new SelectCityViewHolder(view);
            case R.layout.item_inspect_record:
                return new InspectRecordViewHolder(view);
            case R.layout.item_popup_sort:
                return new PopSortViewHolder(view);
            case R.layout.item_rank:
                return new RankViewHolder(view);
            case R.layout.item_show_img:
                return new ShowImgViewHolder(view);
            case R.layout.item_img:
                return new ImgViewHolder(view);
            case R.layout.item_inspect:
                return new InspectViewHolder(view);
            // The share layout is named layout_share rather than item_..., but it works as a view
            // type like the others and is paired with getShareLayout.
            case R.layout.layout_share:
                return new ShareViewHolder(view);
            // The item_popup_idverify id pairs with getPopIdVerifyLayout, which takes a PopBean;
            // the sort popup above likewise takes a PopSortBean rather than an Item class.
            case R.layout.item_popup_idverify:
                return new PopIdVerifyViewHolder(view);
            case R.layout.item_notice:
                return new NoticeViewHolder(view);
            case R.layout.item_excessive_statistic:
                return new ExcessiveStatisticViewHolder(view);
            // item_msg_center is the id getMsgLayout returns, so ItemMsg rows end up in
            // MsgCenterViewHolder even though the names differ.
            case R.layout.item_msg_center:
                return new MsgCenterViewHolder(view);
            case R.layout.item_device_data:
                return new DeviceDataViewHolder(view);
            case R.layout.item_yunwei:
                return new YunweiViewHolder(view);
            case R.layout.item_excessive:
                return new ExcessiveViewHolder(view);
            case R.layout.item_cancel_pop:
                return new CancelPopViewHolder(view);
            case R.layout.item_member:
                return new MemberViewHolder(view);
            case R.layout.item_remould:
                return new RemouldViewHolder(view);
            case R.layout.item_worklist:
                return new WorkListViewHolder(view);
        }
        // Any other view type, including ids of layouts not listed above, falls out of the switch
        // and gives null, so adding a new item type needs a case here as well as a getter.
        return null;
    }

    /**
     * Ignores the item and returns a constant; like every getter below, the id doubles as the view
     * type that createViewHolder expects.
     */
    @Override
    public int getMyDeviceLayout(ItemMyDevice itemMyDevice) {
        return R.layout.item_my_device;
    }

    @Override
    public int getTaskLayout(ItemTask itemTask) {
        return R.layout.item_task;
    }

    @Override
    public int getCheckLayout(ItemCheck itemCheck) {
        return R.layout.item_check;
    }

    /**
     * item_excessive sits in a different position here than in the switch; order does not matter,
     * only that the id has a case there.
     */
    @Override
    public int getExcessiveLayout(ItemExcessive itemExcessive) {
        return R.layout.item_excessive;
    }

    @Override
    public int getExamineLayout(ItemExamine itemExamine) {
        return R.layout.item_examine;
    }

    @Override
    public int getCleanLayout(ItemClean itemClean) {
        return R.layout.item_clean;
    }

    @Override
    public int getSelectCityLayout(ItemSelectCity itemSelectCity) {
        return R.layout.item_select_city;
    }

    @Override
    public int getInspectRecordLayout(ItemInspectRecord itemInspectRecord) {
        return R.layout.item_inspect_record;
    }

    /**
     * Popup sort entries use the same id scheme as list items, so a PopSortBean produces
     * item_popup_sort and then a PopSortViewHolder.
     */
    @Override
    public int getPopSortLayout(PopSortBean sortPop) {
        return R.layout.item_popup_sort;
    }

    @Override
    public int getRankLayout(ItemRank itemRank) {
        return R.layout.item_rank;
    }

    @Override
    public int getShowImgLayout(ItemShowImg itemShowImg) {
        return R.layout.item_show_img;
    }

    @Override
    public int getImgLayout(ItemImg itemImg) {
        return R.layout.item_img;
    }

    @Override
    public int getInspectLayout(ItemInspect itemInspect) {
        return R.layout.item_inspect;
    }

    @Override
    public int getShareLayout(ShareItem shareItem) {
        return R.layout.layout_share;
    }

    @Override
    public int getPopIdVerifyLayout(PopBean pop) {
        return R.layout.item_popup_idverify;
    }

    @Override
    public int getNoticeLayout(ItemNotice itemNotice) {
        return R.layout.item_notice;
    }

    /**
     * Statistic rows use their own layout, distinct from item_excessive, so ItemExcessive and
     * ItemExcessiveStatistic get different holders.
     */
    @Override
    public int getExcessiveStatisticLayout(ItemExcessiveStatistic itemExcessiveStatistic) {
        return R.layout.item_excessive_statistic;
    }

    @Override
    public int getMsgLayout(ItemMsg itemMsg) {
        return R.layout.item_msg_center;
    }

    @Override
    public int getDeviceDataLayout(ItemDeviceData itemDeviceData) {
        return R.layout.item_device_data;
    }

    @Override
    public int getYunweiLayout(ItemYunwei itemYunwei) {
        // Returns item_yunwei, which the switch pairs with YunweiViewHolder.
        return R.layout.item_yunwei;
    }

    @Override
    public int getCancelPopLayout(ItemCancelPop itemCancelPop) {
        // item_cancel_pop pairs with CancelPopViewHolder in the switch.
        return R.layout.item_cancel_pop;
    }

    @Override
    public int getMemberLayout(ItemMember itemMember) {
        return R.layout.item_member;
    }

    @Override
    public int getRemouldLayout(ItemRemould itemRemould) {
        return R.layout.item_remould;
    }

    @Override
    public int getWorkListLayout(ItemWorkList itemWorkList) {
        // Returns item_worklist, the id the switch turns into a WorkListViewHolder.
        return R.layout.item_worklist;
    }
}
