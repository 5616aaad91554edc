package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.newestFirst;
import static server.StubServer.ok;
import static server.StubServer.page;
import static server.StubServer.round;

/**
 * Part of the stand-in server (see StubServer): what a government sees across its merchants —
 * notices, the merchant list, the pollution ranking, over-limit statistics, search and sign records.
 */
class GovRoutes {

    private final StubServer s;

    GovRoutes(StubServer s) {
        this.s = s;
        s.on("message/getMessages", false, q -> ok(newestFirst(
                StubServer.where(s.list("messages"), "govId", q.user.getLongValue("govId")), "createTime")));
        s.on("gov/getMembers", false, q -> {
            JSONObject gov = s.gov(q.num("govId", 0));
            if (gov == null) {
                return fail(400, "没有该监管单位");
            }
            // A page past the last merchant comes without a data list.
            List<JSONObject> rows = page(members(gov), q.num("pageNo", 1), q.num("pageSize", Integer.MAX_VALUE));
            return ok(rows.isEmpty() ? null : rows);
        });
        s.on("gov/getRemouldList", false, q -> ok(newestFirst(
                StubServer.where(s.list("remoulds"), "memberId", q.num("memberId", 0)), "createTime")));
        s.on("gov/pageGetPollutionRank", false, this::ranking);
        s.on("gov/chaobiaoStatistics", false, this::statistics);
        s.on("gov/search", false, this::search);
        s.on("gov/getSignRecord", false, this::signRecords);
    }

    private List<JSONObject> members(JSONObject gov) {
        return StubServer.where(s.list("members"), "govId", gov.getLongValue("id"));
    }

    /** Merchants by their devices' average smoke density, highest first, with the averages and limits. */
    private Object ranking(StubServer.Req q) {
        JSONObject gov = s.gov(q.num("govId", 0));
        if (gov == null) {
            return fail(400, "没有该监管单位");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : members(gov)) {
            double smoke = 0, granularity = 0, nonMeth = 0;
            int n = 0;
            JSONArray deviceList = new JSONArray();
            for (JSONObject d : StubServer.where(s.list("devices"), "memberId", m.getLongValue("id"))) {
                deviceList.add(new JSONObject(true).fluentPut("id", d.get("id")).fluentPut("deviceNo", d.get("deviceNo")));
                for (JSONObject r : s.devices.readings(d.getString("deviceNo"))) {
                    smoke += r.getDoubleValue("smokeDensity");
                    granularity += r.getDoubleValue("granularity");
                    nonMeth += r.getDoubleValue("nonMethThycarb");
                    n++;
                }
            }
            int div = Math.max(n, 1);
            rows.add(new JSONObject(true).fluentPut("id", m.get("id")).fluentPut("name", m.get("name"))
                    .fluentPut("tSmokeDensityAvg", round(smoke / div)).fluentPut("tGranularityAvg", round(granularity / div))
                    .fluentPut("tNonMethThycarbAvg", round(nonMeth / div)).fluentPut("deviceSum", deviceList.size())
                    .fluentPut("smokeThreshold", gov.get("smokeThreshold"))
                    .fluentPut("granularityThreshold", gov.get("granularityThreshold"))
                    .fluentPut("nonMethThycarbThreshold", gov.get("nonMethThycarbThreshold"))
                    .fluentPut("deviceList", deviceList));
        }
        rows.sort((a, b) -> Double.compare(b.getDoubleValue("tSmokeDensityAvg"), a.getDoubleValue("tSmokeDensityAvg")));
        return ok(page(rows, q.num("pageNo", 1), q.num("pageSize", Integer.MAX_VALUE)));
    }

    /** Per merchant, the readings over a limit between beginTime and endTime (ms); merchants with none are left out. */
    private Object statistics(StubServer.Req q) throws Exception {
        JSONObject gov = s.gov(q.num("govId", 0));
        if (gov == null) {
            return fail(400, "没有该监管单位");
        }
        long begin = q.num("beginTime", 0), end = q.num("endTime", Long.MAX_VALUE);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : members(gov)) {
            List<String> times = new ArrayList<>();
            for (JSONObject d : StubServer.where(s.list("devices"), "memberId", m.getLongValue("id"))) {
                for (JSONObject r : s.devices.readings(d.getString("deviceNo"))) {
                    long t = StubServer.millis(r.getString("upTime"));
                    if (t >= begin && t <= end && DeviceRoutes.over(r, gov)) {
                        times.add(r.getString("upTime"));
                    }
                }
            }
            if (!times.isEmpty()) {
                times.sort(null);
                rows.add(new JSONObject(true).fluentPut("id", m.get("id")).fluentPut("memberId", m.get("id"))
                        .fluentPut("name", m.get("name")).fluentPut("realName", m.get("realName"))
                        .fluentPut("mobile", m.get("mobile")).fluentPut("size", times.size())
                        .fluentPut("creatTime", times.get(0)).fluentPut("lastTime", times.get(times.size() - 1)));
            }
        }
        rows.sort((a, b) -> b.getIntValue("size") - a.getIntValue("size"));
        return ok(new JSONObject(true).fluentPut("size", String.valueOf(rows.size())).fluentPut("data", rows));
    }

    /** The government's devices and merchants whose number, name, address or phone contains the keyword. */
    private Object search(StubServer.Req q) {
        JSONObject gov = s.gov(q.num("govId", 0));
        String kw = q.str("keyword") == null ? "" : q.str("keyword").trim();
        if (gov == null || kw.isEmpty()) {
            return fail(400, gov == null ? "没有该监管单位" : "请输入关键字");
        }
        List<JSONObject> devices = new ArrayList<>();
        for (JSONObject d : s.devices.devicesOf(gov)) {
            if (contains(d, kw, "deviceNo", "brand", "wholeAddress")) {
                devices.add(s.devices.row(d));
            }
        }
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject m : members(gov)) {
            if (contains(m, kw, "name", "realName", "mobile", "detailAddress")) {
                members.add(m);
            }
        }
        return ok(new JSONObject(true).fluentPut("devices", devices).fluentPut("members", members));
    }

    private static boolean contains(JSONObject row, String kw, String... fields) {
        for (String f : fields) {
            if (row.getString(f) != null && row.getString(f).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /** Sign records of the government's devices, newest first, with the merchant and government names. */
    private Object signRecords(StubServer.Req q) {
        JSONObject gov = s.gov(q.num("govId", 0));
        if (gov == null) {
            return fail(400, "没有该监管单位");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject sign : newestFirst(StubServer.where(s.list("signs"), "govId", gov.getLongValue("id")), "createTime")) {
            JSONObject d = s.devices.device(sign.getString("deviceNo"));
            JSONObject m = d == null ? null : s.devices.memberOf(d);
            rows.add(new JSONObject(true).fluentPut("createTime", sign.get("createTime"))
                    .fluentPut("deviceNo", sign.get("deviceNo")).fluentPut("merchants", m == null ? "" : m.get("name"))
                    .fluentPut("govName", gov.get("name")));
        }
        return ok(rows);
    }
}
