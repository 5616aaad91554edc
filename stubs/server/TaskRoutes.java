package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.newestFirst;
import static server.StubServer.now;
import static server.StubServer.ok;
import static server.StubServer.page;

/**
 * Part of the stand-in server (see StubServer): dispatch tasks and the inspections that finish them,
 * third-party reports, and work orders with their handling.
 */
class TaskRoutes {

    private final StubServer s;

    TaskRoutes(StubServer s) {
        this.s = s;
        s.on("gov/pageGetDispatch", false, this::dispatchTasks);
        s.on("gov/finishInspect", false, this::finishInspect);
        s.on("gov/getInspectListByDeviceId", false, this::inspectionsByDevice);
        s.on("gov/getInspectList", false, this::inspectRecords);
        s.on("publicUser/examiningImgByMember", false, this::addExamine);
        s.on("publicUser/govMemberExaminingImg", false, q -> ok(page(newestFirst(examines(q), "createTime"),
                q.num("pageNo", 1), q.num("limit", Integer.MAX_VALUE))));
        s.on("inspect/listWorkOrder", false, this::workOrders);
        s.on("inspect/workOrderDetail", false, this::workOrderDetail);
        s.on("inspect/handleWorkOrder", false, this::handleWorkOrder);
    }

    private Object dispatchTasks(StubServer.Req q) {
        JSONObject gov = s.gov(q.num("govId", 0));
        if (gov == null) {
            return fail(400, "没有该监管单位");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject t : newestFirst(StubServer.where(s.list("tasks"), "govId", gov.getLongValue("id")), "createTime")) {
            JSONObject d = StubServer.byId(s.list("devices"), t.getLongValue("deviceId"));
            JSONObject m = s.devices.memberOf(d);
            JSONObject row = new JSONObject(true);
            row.putAll(t);
            row.put("deviceNo", d.get("deviceNo"));
            row.put("memberName", m.get("name"));
            row.put("memberLinkName", m.get("realName"));
            row.put("linkMobile", m.get("mobile"));
            rows.add(row);
        }
        return ok(page(rows, q.num("pageNo", 1), q.num("pageSize", Integer.MAX_VALUE)));
    }

    /** Keeps an inspection of a device; with a dispatchId, that task is done (status 1). */
    private Object finishInspect(StubServer.Req q) {
        JSONObject d = StubServer.byId(s.list("devices"), q.num("deviceId", 0));
        JSONObject task = StubServer.byId(s.list("tasks"), q.num("dispatchId", 0));
        if (d == null || q.str("dispatchId") != null && task == null) {
            return fail(400, d == null ? "设备不存在" : "任务不存在");
        }
        JSONArray inspections = s.list("inspections");
        inspections.add(new JSONObject(true).fluentPut("id", StubServer.nextId(inspections))
                .fluentPut("govId", q.num("govId", 0)).fluentPut("deviceId", d.get("id"))
                .fluentPut("memberId", q.user.get("id")).fluentPut("memberName", q.user.get("nick"))
                .fluentPut("content", q.text("content")).fluentPut("imgs", q.text("imgs"))
                .fluentPut("createTime", now()));
        if (task != null) {
            task.put("status", 1);
            task.put("updateTime", now());
        }
        return ok(null);
    }

    private List<JSONObject> inspections(JSONObject device) {
        return newestFirst(StubServer.where(s.list("inspections"), "deviceId", device.getLongValue("id")), "createTime");
    }

    private Object inspectionsByDevice(StubServer.Req q) {
        JSONObject d = s.devices.device(q.str("deviceNo"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject i : d == null ? new ArrayList<JSONObject>() : inspections(d)) {
            JSONObject row = new JSONObject(true);
            row.putAll(i);
            row.put("deviceNo", d.get("deviceNo"));
            list.add(row);
        }
        return ok(new JSONObject().fluentPut("list", list));
    }

    /** The inspections of one device by one government, as time and content. */
    private Object inspectRecords(StubServer.Req q) {
        JSONObject d = StubServer.byId(s.list("devices"), q.num("deviceId", 0));
        JSONObject gov = s.gov(q.num("govId", 0));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject i : d == null || gov == null ? new ArrayList<JSONObject>() : inspections(d)) {
            if (i.getLongValue("govId") == gov.getLongValue("id")) {
                rows.add(new JSONObject(true).fluentPut("id", i.get("id")).fluentPut("time", i.get("createTime"))
                        .fluentPut("content", i.get("content")).fluentPut("imgs", i.get("imgs")));
            }
        }
        return ok(rows);
    }

    private Object addExamine(StubServer.Req q) {
        if (s.devices.device(q.str("deviceNo")) == null) {
            return fail(400, "设备不存在");
        }
        JSONArray examines = s.list("examines");
        JSONObject row = new JSONObject(true).fluentPut("id", StubServer.nextId(examines));
        for (String f : new String[]{"relatedId", "type", "deviceNo", "upName", "upMobile", "examiningImg", "remark"}) {
            row.put(f, q.text(f));
        }
        examines.add(row.fluentPut("createTime", now()));
        return ok(null);
    }

    private List<JSONObject> examines(StubServer.Req q) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : StubServer.where(s.list("examines"), "relatedId", q.num("relatedId", 0))) {
            if (e.getString("type").equals(q.str("type"))) {
                rows.add(e);
            }
        }
        return rows;
    }

    /** A work order with the merchant and device it concerns. */
    private JSONObject workOrder(JSONObject o) {
        JSONObject d = s.devices.device(o.getString("deviceNo"));
        JSONObject m = s.devices.memberOf(d);
        JSONObject row = new JSONObject(true);
        row.putAll(o);
        row.remove("patrol");
        row.put("deviceId", d.get("id"));
        row.put("memberId", m.get("id"));
        row.put("memberName", m.get("name"));
        row.put("memberMobile", m.get("mobile"));
        row.put("address", m.get("detailAddress"));
        return row;
    }

    /** The user's work orders in one status: 1 pending, 2 done. */
    private Object workOrders(StubServer.Req q) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : newestFirst(StubServer.where(s.list("workOrders"), "constructId", q.num("userId", 0)), "createTime")) {
            if (o.getLongValue("status") == q.num("status", 1)) {
                rows.add(workOrder(o));
            }
        }
        return ok(rows);
    }

    private Object workOrderDetail(StubServer.Req q) {
        JSONObject o = StubServer.find(s.list("workOrders"), "workNo", q.str("workNo"));
        return o == null ? fail(404, "工单不存在") : ok(new JSONObject(true).fluentPut("publicReport", workOrder(o))
                .fluentPut("constructPolling", o.get("patrol")));
    }

    /** Records the handling (content and photos) and moves the order to done. */
    private Object handleWorkOrder(StubServer.Req q) {
        JSONObject o = StubServer.find(s.list("workOrders"), "workNo", q.str("workNo"));
        if (o == null || o.getIntValue("status") == 2) {
            return fail(400, o == null ? "工单不存在" : "工单已处理");
        }
        o.put("content", q.text("content"));
        o.put("imgs", q.text("imgs"));
        o.put("status", 2);
        o.put("statePolling", 2);
        o.put("endTime", now());
        return ok(null);
    }
}
