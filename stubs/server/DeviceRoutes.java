package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.newestFirst;
import static server.StubServer.ok;
import static server.StubServer.page;
import static server.StubServer.round;

/**
 * Part of the stand-in server (see StubServer): the devices, their states computed from their
 * readings and fields, and the records kept per device.
 */
class DeviceRoutes {

    private final StubServer s;

    DeviceRoutes(StubServer s) {
        this.s = s;
        s.devices = this;
        s.on("gov/getGovDeviceList", false, this::govDeviceList);
        s.on("device/getByMemberId", false, q -> ok(rows(page(StubServer.where(s.list("devices"), "memberId",
                q.num("memberId", 0)), q.num("pageNo", 1), q.num("pageSize", Integer.MAX_VALUE)))));
        s.on("banner/businessBanner", false, q -> ok(s.list("banners")));
        s.on("device/deviceDataV1", false, this::deviceData);
        s.on("device/excessiveRecordNew", false, this::excessiveRecords);
        s.on("device/historyData", false, q -> ok(page(readings(q.str("deviceNo")), q.num("pageNo", 1),
                q.num("pageSize", Integer.MAX_VALUE))));
        s.on("device/mineWashList", false, q -> ok(newestFirst(
                StubServer.where(s.list("washes"), "deviceNo", q.str("deviceNo")), "createTime")));
        s.on("device/reportList", false, q -> ok(page(newestFirst(StubServer.where(s.list("reports"), "deviceNo",
                q.str("deviceNo")), "time"), q.num("pageNo", 1), q.num("pageSize", Integer.MAX_VALUE))));
        s.on("construction/getInspectListNOAuth", true, this::yunweiList);
        s.on("line.html", false, this::linePage);
    }

    // ---- device state ----

    JSONObject device(String deviceNo) {
        return StubServer.find(s.list("devices"), "deviceNo", deviceNo);
    }

    JSONObject memberOf(JSONObject device) {
        return StubServer.byId(s.list("members"), device.getLongValue("memberId"));
    }

    JSONObject govOf(JSONObject device) {
        JSONObject member = memberOf(device);
        return member == null ? null : StubServer.byId(s.list("govs"), member.getLongValue("govId"));
    }

    /** The devices of the government's merchants. */
    List<JSONObject> devicesOf(JSONObject gov) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject member : StubServer.where(s.list("members"), "govId", gov.getLongValue("id"))) {
            out.addAll(StubServer.where(s.list("devices"), "memberId", member.getLongValue("id")));
        }
        return out;
    }

    /** The device's readings, newest first. */
    List<JSONObject> readings(String deviceNo) {
        return newestFirst(StubServer.where(s.list("readings"), "deviceNo", deviceNo), "upTime");
    }

    /** A reading over any of the government's limits. */
    static boolean over(JSONObject reading, JSONObject gov) {
        return reading.getDoubleValue("smokeDensity") > gov.getDoubleValue("smokeThreshold")
                || reading.getDoubleValue("granularity") > gov.getDoubleValue("granularityThreshold")
                || reading.getDoubleValue("nonMethThycarb") > gov.getDoubleValue("nonMethThycarbThreshold");
    }

    /** Over-limit alarm: the latest reading is over a limit. */
    boolean mgAlarm(JSONObject d) {
        List<JSONObject> r = readings(d.getString("deviceNo"));
        return !r.isEmpty() && over(r.get(0), govOf(d));
    }

    /** Cycle alarm: used for as many days as its wash cycle or more since the last wash. */
    static boolean cycleAlarm(JSONObject d) {
        return d.getIntValue("useDay") >= d.getIntValue("washCycle");
    }

    static boolean offline(JSONObject d) {
        return !d.getBooleanValue("online");
    }

    static boolean purifierOffline(JSONObject d) {
        return !d.getBooleanValue("purifierOnline");
    }

    boolean normal(JSONObject d) {
        return !mgAlarm(d) && !cycleAlarm(d) && !offline(d) && !purifierOffline(d);
    }

    /** Whether the device has the state of a queryType: 0 normal, 1 cycle, 2 over-limit, 3 offline, 4 purifier offline. */
    boolean inState(JSONObject d, long queryType) {
        switch ((int) queryType) {
            case 1: return cycleAlarm(d);
            case 2: return mgAlarm(d);
            case 3: return offline(d);
            case 4: return purifierOffline(d);
            default: return normal(d);
        }
    }

    /** A device as the lists read it; an empty status text means no alarm. */
    JSONObject row(JSONObject d) {
        JSONObject row = new JSONObject(true);
        row.putAll(d);
        JSONObject member = memberOf(d);
        row.put("detailAddress", member == null ? "" : member.getString("detailAddress"));
        row.put("isOnline", !offline(d));
        row.put("purifierOnline", purifierOffline(d) ? "离线" : "在线");
        row.put("alarmStatus", cycleAlarm(d) ? "周期报警" : "");
        row.put("timeoutStatus", offline(d) ? "离线报警" : "");
        row.put("mgAlarm", mgAlarm(d) ? "超标报警" : "");
        // Text, as the app shows it as it comes (an untyped parse would make a number "10.0").
        row.put("useDay", d.getString("useDay"));
        return row;
    }

    List<JSONObject> rows(List<JSONObject> devices) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : devices) {
            out.add(row(d));
        }
        return out;
    }

    // ---- routes ----

    private Object govDeviceList(StubServer.Req q) {
        JSONObject gov = s.gov(q.num("govId", 0));
        if (gov == null) {
            return fail(400, "没有该监管单位");
        }
        long type = q.num("queryType", 0);
        int normal = 0, mg = 0, cycle = 0, offline = 0, purifier = 0;
        List<JSONObject> list = new ArrayList<>();
        List<JSONObject> all = devicesOf(gov);
        for (JSONObject d : all) {
            normal += normal(d) ? 1 : 0;
            mg += mgAlarm(d) ? 1 : 0;
            cycle += cycleAlarm(d) ? 1 : 0;
            offline += offline(d) ? 1 : 0;
            purifier += purifierOffline(d) ? 1 : 0;
            if (inState(d, type)) {
                list.add(row(d));
            }
        }
        return ok(new JSONObject(true).fluentPut("allCount", all.size()).fluentPut("normalCount", normal)
                .fluentPut("mgAlarmCount", mg).fluentPut("alarmStatusCount", cycle)
                .fluentPut("timeoutStatusCount", offline).fluentPut("purifierOnline", purifier)
                .fluentPut("list", list));
    }

    private Object deviceData(StubServer.Req q) throws Exception {
        JSONObject d = device(q.str("deviceNo"));
        if (d == null) {
            return fail(404, "设备不存在");
        }
        List<JSONObject> r = readings(d.getString("deviceNo"));
        JSONObject latest = r.isEmpty() ? new JSONObject() : r.get(0);
        JSONObject data = new JSONObject(true);
        data.put("smokeDensity", latest.getString("smokeDensity"));
        data.put("granularity", latest.getString("granularity"));
        data.put("methaneDiameter", latest.getString("nonMethThycarb"));
        data.put("avg2", String.valueOf(smokeAverage(r, 2 * 3600_000L)));
        data.put("avgHalfHour", String.valueOf(smokeAverage(r, 1800_000L)));
        boolean purifierOn = !purifierOffline(d) && d.getDoubleValue("purifierCurrent") > 0;
        data.put("jingHuaQi", new JSONObject(true).fluentPut("status", purifierOn ? 1 : 0)
                .fluentPut("electricCurrent", purifierOn ? d.getString("purifierCurrent") : "0"));
        data.put("fengJi", new JSONObject(true).fluentPut("status", d.getDoubleValue("fanCurrent") > 0 ? 1 : 0)
                .fluentPut("electricCurrent", d.getString("fanCurrent")));
        JSONObject info = row(d);
        info.put("onlineStatus", offline(d) ? "离线" : "在线");
        info.put("mgAlarm", mgAlarm(d) ? "超标报警" : "正常");
        info.put("alarmStatus", cycleAlarm(d) ? "周期报警" : "正常");
        info.put("timeoutStatus", offline(d) ? "离线报警" : "正常");
        info.put("washCycle", d.getString("washCycle"));
        return ok(new JSONObject(true).fluentPut("deviceData", data).fluentPut("deviceInfo", info));
    }

    /** Average smoke density of the readings within the window before the latest one. */
    private static double smokeAverage(List<JSONObject> newestFirst, long window) throws Exception {
        if (newestFirst.isEmpty()) {
            return 0;
        }
        long end = StubServer.millis(newestFirst.get(0).getString("upTime"));
        double sum = 0;
        int n = 0;
        for (JSONObject r : newestFirst) {
            if (end - StubServer.millis(r.getString("upTime")) <= window) {
                sum += r.getDoubleValue("smokeDensity");
                n++;
            }
        }
        return round(sum / n);
    }

    private Object excessiveRecords(StubServer.Req q) {
        JSONObject d = device(q.str("deviceNo"));
        if (d == null) {
            return fail(404, "设备不存在");
        }
        JSONObject gov = govOf(d);
        List<JSONObject> over = new ArrayList<>();
        for (JSONObject r : readings(d.getString("deviceNo"))) {
            if (over(r, gov)) {
                over.add(r);
            }
        }
        return ok(new JSONObject(true).fluentPut("smokeDensityUp", gov.getDoubleValue("smokeThreshold"))
                .fluentPut("granularityUp", gov.getDoubleValue("granularityThreshold"))
                .fluentPut("nonMethThycarbUp", gov.getDoubleValue("nonMethThycarbThreshold"))
                .fluentPut("data", page(over, q.num("pageNo", 1), q.num("pageSize", Integer.MAX_VALUE))));
    }

    private Object yunweiList(StubServer.Req q) {
        JSONObject d = device(q.str("deviceNo"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject y : newestFirst(StubServer.where(s.list("yunwei"), "deviceNo", q.str("deviceNo")), "createTime")) {
            JSONObject row = new JSONObject(true);
            row.putAll(y);
            row.put("deviceId", d == null ? 0 : d.getLongValue("id"));
            list.add(row);
        }
        return ok(new JSONObject().fluentPut("list", list));
    }

    /** The device's readings as a page, for the line view opened from the device detail. */
    private Object linePage(StubServer.Req q) {
        JSONObject d = device(q.str("deviceNo"));
        if (d == null) {
            return "<html><body>设备不存在</body></html>";
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                .append(d.getString("deviceNo")).append(' ').append(d.getString("brand"))
                .append("</h3><table><tr><th>时间</th><th>油烟</th><th>颗粒物</th><th>非甲烷总烃</th></tr>");
        for (JSONObject r : readings(d.getString("deviceNo"))) {
            html.append("<tr><td>").append(r.getString("upTime")).append("</td><td>").append(r.getString("smokeDensity"))
                    .append("</td><td>").append(r.getString("granularity")).append("</td><td>")
                    .append(r.getString("nonMethThycarb")).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }
}
