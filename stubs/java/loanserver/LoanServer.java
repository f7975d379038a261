/*
 * Stand-in for the app's loan server, which cannot be had: a small working replacement built on
 * the JDK's HTTP server. Every call of the app is POST /<methodName> with the params map as a JSON
 * body and the session token in header "at"; the reply is {"code", "message", "result"} ("0000" =
 * success, "1001" = refused with a Chinese message, HTTP 401 without a valid token). State lives
 * in memory: one instance is one world. The SMS texts it would send are printed to
 * System.out and kept in sentTexts, its stand-in for the SMS gateway. GET
 * /apk/moneycomehere.apk serves a small placeholder file, which the app's package check rejects.
 */
package loanserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LoanServer {

    static final String SUCCESS = "0000";
    static final String REFUSED = "1001";

    /** Purposes a code is sent for; each code is valid only for its own purpose. */
    static final String FOR_REGISTER = "注册";
    static final String FOR_FORGET_PASSWORD = "找回登录密码";
    static final String FOR_OLD_MOBILE = "验证原手机号";
    static final String FOR_NEW_MOBILE = "绑定新手机号";
    static final String FOR_EMAIL = "验证邮箱";

    /** Loan states, as the loan list shows them. */
    static final String STATE_APPLY = "申请中";
    static final String STATE_GRANTED = "已放款";
    static final String STATE_OVERDUE = "已逾期";
    static final String STATE_SETTLED = "已结清";

    /** Monthly rate per term (flat rate on the principal), used by the trial and by granted loans. */
    static final Map<Integer, BigDecimal> MONTH_RATES = new LinkedHashMap<>();

    static {
        MONTH_RATES.put(6, new BigDecimal("0.0150"));
        MONTH_RATES.put(12, new BigDecimal("0.0135"));
        MONTH_RATES.put(24, new BigDecimal("0.0125"));
        MONTH_RATES.put(36, new BigDecimal("0.0115"));
    }

    /**
     * Last text "sent" to each phone number, keyed by the recipient; a test reads
     * the code from it as a user reads it on the phone.
     */
    public final Map<String, String> sentTexts = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject options;
    private final byte[] apk;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Call> calls = new HashMap<>();

    private final Map<Long, UserRec> users = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, LoanRec> loans = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** Header "at" of the call being handled. */
    private String token;
    private long nextUserId = 1;
    private long nextLoanId = 1;

    /** One call of the app: its handler and whether it needs a signed-in user. */
    private interface Handler {
        Object handle(JsonObject body, UserRec user) throws Refusal;
    }

    private static class Call {
        final boolean needsLogin;
        final Handler handler;

        Call(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    /** A refused request: answered with code 1001 and this message. */
    private static class Refusal extends Exception {
        Refusal(String message) {
            super(message);
        }
    }

    private static class UserRec {
        final long id;
        String nickName;
        String mobile;
        /** encrypt(password) as the app sends it at register: MD5 hex, lower case. */
        String password;
        String email = "";
        String name = "";
        String sex = "";
        String idnum = "";
        String education = "";
        String marriage = "";
        String enterpriseScale = "";
        String position = "";
        Map<String, String> liveAddress;
        Map<String, String> industry;
        Map<String, String> profession;

        UserRec(long id) {
            this.id = id;
        }
    }

    private static class LoanRec {
        final long id;
        final long userId;
        final long applyDate = System.currentTimeMillis();
        String name;
        String mobile;
        String sex;
        int age;
        String liveCity;
        BigDecimal amount;
        /** Set when the loan is granted; 0 before. */
        int term;
        BigDecimal monthRate;
        long grantDate;
        int repaidTerms;
        long settleDate;

        LoanRec(long id, long userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LoanServer server = start(port);
        System.out.println("[loanserver] stand-in loan server on http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * Starts a server on 127.0.0.1:port (0 = a free port) and returns it running.
     */
    public static LoanServer start(int port) throws IOException {
        return new LoanServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private LoanServer(int port) throws IOException {
        options = loadOptions();
        apk = placeholderApk();
        registerCalls();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ---------------------------------------------------------------- the table of calls

    private void registerCalls() {
        // Account
        on("checkNickName", false, (b, u) -> {
            String nickName = required(b, "nickName", "请输入昵称");
            if (byNickName(nickName) != null) {
                throw new Refusal("该昵称已被使用");
            }
            return null;
        });
        on("checkPhoneUsed", false, (b, u) -> {
            if (byMobile(required(b, "mobile", "请输入手机号")) != null) {
                throw new Refusal("该手机号已注册");
            }
            return null;
        });
        on("sendSmsCode", false, (b, u) -> {
            String mobile = required(b, "mobile", "请输入手机号");
            if (byMobile(mobile) != null) {
                throw new Refusal("该手机号已注册");
            }
            sendCode(mobile, FOR_REGISTER);
            return null;
        });
        on("register", false, this::register);
        on("login", false, (b, u) -> login(b));
        on("logout", true, (b, u) -> {
            sessions.remove(token);
            return null;
        });
        on("getUserInfo", true, (b, u) -> userJson(u, token));

        // Password
        on("sendForgetPasswordCode", false, (b, u) -> {
            String mobile = required(b, "mobile", "请输入手机号");
            if (byMobile(mobile) == null) {
                throw new Refusal("该手机号未注册");
            }
            sendCode(mobile, FOR_FORGET_PASSWORD);
            return null;
        });
        on("validateForgetPasswordCode", false, (b, u) -> {
            checkCode(str(b, "mobile"), FOR_FORGET_PASSWORD, str(b, "verifiCode"), false);
            return null;
        });
        on("resetPassword", false, (b, u) -> {
            String mobile = str(b, "mobile");
            UserRec user = byMobile(mobile);
            if (user == null) {
                throw new Refusal("该手机号未注册");
            }
            String password = required(b, "password", "请输入新密码");
            checkCode(mobile, FOR_FORGET_PASSWORD, str(b, "verifiCode"), true);
            user.password = password;
            return null;
        });
        on("updatePassword", true, (b, u) -> {
            if (!str(b, "oldPassword").equals(u.password)) {
                throw new Refusal("原密码错误");
            }
            u.password = required(b, "newPassword", "请输入新密码");
            return null;
        });

        // Nickname, mobile, email
        on("updateNickName", true, (b, u) -> {
            String nickName = required(b, "nickName", "请输入昵称");
            UserRec other = byNickName(nickName);
            if (other != null && other != u) {
                throw new Refusal("该昵称已被使用");
            }
            u.nickName = nickName;
            return null;
        });
        on("sendOldMobileCode", true, (b, u) -> {
            sendCode(u.mobile, FOR_OLD_MOBILE);
            return null;
        });
        on("validateOldMobileCode", true, (b, u) -> {
            checkCode(u.mobile, FOR_OLD_MOBILE, str(b, "oldMobileVerifiCode"), false);
            return null;
        });
        on("sendMobileVerifiCode", true, (b, u) -> {
            String mobile = required(b, "mobile", "请输入新手机号");
            if (byMobile(mobile) != null) {
                throw new Refusal("该手机号已注册");
            }
            sendCode(mobile, FOR_NEW_MOBILE);
            return null;
        });
        on("updateMobile", true, (b, u) -> {
            String newMobile = required(b, "newMobile", "请输入新手机号");
            if (byMobile(newMobile) != null) {
                throw new Refusal("该手机号已注册");
            }
            checkCode(u.mobile, FOR_OLD_MOBILE, str(b, "oldMobileVerifiCode"), false);
            checkCode(newMobile, FOR_NEW_MOBILE, str(b, "newMobileVerifiCode"), true);
            codes.remove(FOR_OLD_MOBILE + "|" + u.mobile);
            u.mobile = newMobile;
            return null;
        });
        on("sendEmailVerifiCode", true, (b, u) -> {
            if (u.email.isEmpty()) {
                throw new Refusal("尚未绑定邮箱");
            }
            sendCode(u.mobile, FOR_EMAIL);
            return null;
        });
        on("validateEmailVerifiCode", true, (b, u) -> {
            checkCode(u.mobile, FOR_EMAIL, str(b, "verifiCode"), false);
            return null;
        });
        // Binding a first address needs no code; changing a bound one needs the code sent to the mobile.
        on("updateEmail", true, (b, u) -> {
            String email = required(b, "email", "请输入邮箱");
            if (!u.email.isEmpty()) {
                checkCode(u.mobile, FOR_EMAIL, str(b, "verifiCode"), true);
            }
            u.email = email;
            return null;
        });

        // Profile: the option lists of the edit screen, each answered by the call's name. The two
        // calls without a parent code, getCities and getDistricts, name no list of their own;
        // they are the calls the marriage and position fields make, and answer those lists.
        on("getEducations", false, (b, u) -> list(params(options.getAsJsonArray("educations"))));
        on("getProvinces", false, (b, u) -> list(params(options.getAsJsonArray("provinces"))));
        on("getCitiesByProvince", false, (b, u) ->
                list(params(children(options.getAsJsonArray("provinces"), "code", str(b, "provinceCode")))));
        on("getDistrictsByCity", false, (b, u) ->
                list(params(children(allCities(), "code", str(b, "cityCode")))));
        on("getIndustries", false, (b, u) -> list(params(options.getAsJsonArray("industries"))));
        on("getProfile", false, (b, u) ->
                list(params(children(options.getAsJsonArray("industries"), "id", str(b, "id")))));
        on("getTypes", false, (b, u) -> list(params(options.getAsJsonArray("professions"))));
        on("getProfileDetail", false, (b, u) ->
                list(params(children(options.getAsJsonArray("professions"), "id", str(b, "id")))));
        on("getEnterprises", false, (b, u) -> list(params(options.getAsJsonArray("enterpriseScales"))));
        on("getCities", false, (b, u) -> list(params(options.getAsJsonArray("marriages"))));
        on("getDistricts", false, (b, u) -> list(params(options.getAsJsonArray("positions"))));
        on("saveUserInfo", true, this::saveUserInfo);

        // Loans
        on("getCityList", false, (b, u) -> {
            String cityName = str(b, "cityName");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> city : params(allCities())) {
                if (((String) city.get("name")).contains(cityName)) {
                    found.add(city);
                }
            }
            return list(page(found, b));
        });
        on("loanTrialCalculate", false, (b, u) -> {
            BigDecimal amount = amount(b);
            List<Map<String, Object>> plans = new ArrayList<>();
            for (Map.Entry<Integer, BigDecimal> rate : MONTH_RATES.entrySet()) {
                List<BigDecimal[]> plan = plan(amount, rate.getKey(), rate.getValue());
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("loanTerm", rate.getKey());
                detail.put("monthCombinedRate", rate.getValue());
                detail.put("monthRepaymentAmount", plan.get(0)[0].add(plan.get(0)[1]));
                detail.put("totalRepaymentAmount", sum(plan, 0, plan.size(), 0).add(sum(plan, 0, plan.size(), 1)));
                plans.add(detail);
            }
            return list(plans);
        });
        on("applyLoan", true, (b, u) -> {
            LoanRec loan = new LoanRec(nextLoanId, u.id);
            loan.amount = amount(b);
            loan.name = required(b, "name", "请输入姓名");
            loan.mobile = required(b, "mobile", "请输入手机号");
            loan.sex = str(b, "sex");
            loan.age = b.has("age") ? b.get("age").getAsInt() : 0;
            loan.liveCity = str(b, "liveCity");
            loans.put(nextLoanId++, loan);
            // The applicant's name and sex fill the profile, which has no other source for them.
            u.name = loan.name;
            u.sex = loan.sex;
            return null;
        });
        on("queryLoans", true, (b, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (LoanRec loan : userLoans(u)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", loan.id);
                row.put("loanAmount", loan.amount);
                row.put("loanTerm", loan.term);
                row.put("applyDate", loan.applyDate);
                row.put("loanState", stateOf(loan));
                rows.add(0, row);
            }
            return list(page(rows, b));
        });
        on("getLoanDetail", true, (b, u) -> {
            LoanRec loan = b.has("id") ? loans.get(b.get("id").getAsLong()) : null;
            if (loan == null || loan.userId != u.id) {
                throw new Refusal("借款不存在");
            }
            return detailJson(loan);
        });
        on("queryAccount", true, (b, u) -> accountJson(u));

        // Feedback: kept with the user when a valid token comes along.
        on("submitFeedback", false, (b, u) -> {
            Map<String, Object> feedback = new LinkedHashMap<>();
            feedback.put("userId", u == null ? null : u.id);
            feedback.put("content", required(b, "content", "请输入反馈内容"));
            feedback.put("time", System.currentTimeMillis());
            feedbacks.add(feedback);
            return null;
        });
    }

    private void on(String method, boolean needsLogin, Handler handler) {
        calls.put(method, new Call(needsLogin, handler));
    }

    // ---------------------------------------------------------------- back office

    /**
     * Back office: grants a loan over term months (a key of MONTH_RATES) from grantDate (ms).
     */
    public synchronized void grantLoan(long loanId, int term, long grantDate) {
        LoanRec loan = loans.get(loanId);
        loan.term = term;
        loan.monthRate = MONTH_RATES.get(term);
        loan.grantDate = grantDate;
    }

    /**
     * Back office: books the repayment of the next due term of a granted loan.
     */
    public synchronized void repayTerm(long loanId) {
        LoanRec loan = loans.get(loanId);
        loan.repaidTerms++;
        if (loan.repaidTerms == loan.term) {
            loan.settleDate = System.currentTimeMillis();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && "/apk/moneycomehere.apk".equals(path)) {
                ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
                send(ex, 200, apk);
                return;
            }
            Call call = calls.get(path.substring(1));
            if (!"POST".equals(ex.getRequestMethod()) || call == null) {
                send(ex, 404, new byte[0]);
                return;
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
            token = ex.getRequestHeaders().getFirst("at");
            Long userId = sessions.get(token);
            UserRec user = userId == null ? null : users.get(userId);
            if (call.needsLogin && user == null) {
                reply(ex, 401, "401", "请先登录", null);
                return;
            }
            try {
                reply(ex, 200, SUCCESS, "操作成功", call.handler.handle(body, user));
            } catch (Refusal refusal) {
                reply(ex, 200, REFUSED, refusal.getMessage(), null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "500", "服务器错误", null);
        }
    }

    private void reply(HttpExchange ex, int status, String code, String message, Object result) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("result", result);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- users and codes

    /**
     * Registers {nickName, mobile, loginPassword = encrypt(pw), verificationCode}. A body that
     * carries only {username, password} is the login the app sends right after registering
     * (RegisterModel posts it to register), and is answered as a login.
     */
    private Object register(JsonObject b, UserRec u) throws Refusal {
        if (!b.has("verificationCode") && b.has("username")) {
            return login(b);
        }
        String nickName = required(b, "nickName", "请输入昵称");
        String mobile = required(b, "mobile", "请输入手机号");
        String password = required(b, "loginPassword", "请输入登录密码");
        if (byNickName(nickName) != null) {
            throw new Refusal("该昵称已被使用");
        }
        if (byMobile(mobile) != null) {
            throw new Refusal("该手机号已注册");
        }
        checkCode(mobile, FOR_REGISTER, str(b, "verificationCode"), true);
        UserRec user = new UserRec(nextUserId++);
        user.nickName = nickName;
        user.mobile = mobile;
        user.password = password;
        users.put(user.id, user);
        return null;
    }

    /**
     * Logs in {username = mobile, password = encrypt(mobile + encrypt(pw))} and opens a session.
     */
    private Object login(JsonObject b) throws Refusal {
        UserRec user = byMobile(str(b, "username"));
        if (user == null || !md5(user.mobile + user.password).equals(str(b, "password"))) {
            throw new Refusal("手机号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        return userJson(user, token);
    }

    private UserRec byMobile(String mobile) {
        for (UserRec user : users.values()) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    private UserRec byNickName(String nickName) {
        for (UserRec user : users.values()) {
            if (user.nickName.equals(nickName)) {
                return user;
            }
        }
        return null;
    }

    /** Makes a fresh 6-digit code for recipient and purpose and "sends" it. */
    private void sendCode(String recipient, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + "|" + recipient, code);
        String text = "您的验证码是" + code + "，用于" + purpose + "，请勿告诉他人。";
        sentTexts.put(recipient, text);
        System.out.println("[loanserver] SMS to " + recipient + ": " + text);
    }

    private void checkCode(String recipient, String purpose, String code, boolean use) throws Refusal {
        String key = purpose + "|" + recipient;
        if (code.isEmpty() || !code.equals(codes.get(key))) {
            throw new Refusal("验证码错误");
        }
        if (use) {
            codes.remove(key);
        }
    }

    private Map<String, Object> userJson(UserRec u, String token) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("token", token);
        user.put("nickName", u.nickName);
        user.put("name", u.name);
        user.put("mobile", u.mobile);
        user.put("idnum", u.idnum);
        user.put("email", u.email);
        user.put("sex", u.sex);
        user.put("education", u.education);
        user.put("marriage", u.marriage);
        user.put("enterpriseScale", u.enterpriseScale);
        user.put("position", u.position);
        user.put("liveAddress", u.liveAddress);
        user.put("industry", u.industry);
        user.put("profession", u.profession);
        return user;
    }

    /**
     * Saves the profile. Education, marriage, scale and position come as their texts; the
     * address as names (codes are looked up); industry and profession as ids (names are looked
     * up). Names and ids that match no option are stored empty.
     */
    private Object saveUserInfo(JsonObject b, UserRec u) {
        u.education = str(b, "education");
        u.marriage = str(b, "marriage");
        u.enterpriseScale = str(b, "enterpriseScale");
        u.position = str(b, "position");

        JsonObject address = b.has("liveAddress") && b.get("liveAddress").isJsonObject()
                ? b.getAsJsonObject("liveAddress") : new JsonObject();
        JsonObject province = find(options.getAsJsonArray("provinces"), "name", str(address, "provinceName"));
        JsonObject city = find(childrenOf(province), "name", str(address, "cityName"));
        JsonObject county = find(childrenOf(city), "name", str(address, "countyName"));
        u.liveAddress = new LinkedHashMap<>();
        u.liveAddress.put("provinceName", field(province, "name"));
        u.liveAddress.put("provinceCode", field(province, "code"));
        u.liveAddress.put("cityName", field(city, "name"));
        u.liveAddress.put("cityCode", field(city, "code"));
        u.liveAddress.put("countyName", field(county, "name"));
        u.liveAddress.put("countyCode", field(county, "code"));
        u.liveAddress.put("detailAddress", str(address, "detailAddress"));

        u.industry = twoLevels(options.getAsJsonArray("industries"), str(b, "oneLevelIndustry"),
                str(b, "secondLevelIndustry"), "oneLevelIndustry", "secondLevelIndustry");
        u.profession = twoLevels(options.getAsJsonArray("professions"), str(b, "oneLevelProfession"),
                str(b, "secondLevelProfession"), "oneLevelProfession", "secondLevelProfession");
        return null;
    }

    private Map<String, String> twoLevels(JsonArray tree, String oneId, String secondId, String oneKey, String secondKey) {
        JsonObject one = find(tree, "id", oneId);
        JsonObject second = find(childrenOf(one), "id", secondId);
        Map<String, String> levels = new LinkedHashMap<>();
        levels.put(oneKey, field(one, "name"));
        levels.put(oneKey + "Id", field(one, "id"));
        levels.put(secondKey, field(second, "name"));
        levels.put(secondKey + "Id", field(second, "id"));
        return levels;
    }

    // ---------------------------------------------------------------- loans

    private List<LoanRec> userLoans(UserRec u) {
        List<LoanRec> mine = new ArrayList<>();
        for (LoanRec loan : loans.values()) {
            if (loan.userId == u.id) {
                mine.add(loan);
            }
        }
        return mine;
    }

    /**
     * Flat-rate plan: each term repays amount/term of principal (the last one the rest) and
     * amount * monthRate of interest. Rows are {principal, interest}.
     */
    static List<BigDecimal[]> plan(BigDecimal amount, int term, BigDecimal monthRate) {
        List<BigDecimal[]> rows = new ArrayList<>();
        BigDecimal principal = amount.divide(BigDecimal.valueOf(term), 2, RoundingMode.HALF_UP);
        BigDecimal interest = amount.multiply(monthRate).setScale(2, RoundingMode.HALF_UP);
        for (int i = 1; i <= term; i++) {
            BigDecimal p = i < term ? principal : amount.subtract(principal.multiply(BigDecimal.valueOf(term - 1)));
            rows.add(new BigDecimal[]{p, interest});
        }
        return rows;
    }

    /** Sums column col (0 = principal, 1 = interest) of rows from..to-1. */
    static BigDecimal sum(List<BigDecimal[]> rows, int from, int to, int col) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (int i = from; i < to; i++) {
            total = total.add(rows.get(i)[col]);
        }
        return total;
    }

    /** Terms (1-based) due before now and not repaid: from repaidTerms up to overdueEnd. */
    private static int overdueEnd(LoanRec loan) {
        long now = System.currentTimeMillis();
        int end = loan.repaidTerms;
        while (end < loan.term && dueDate(loan, end + 1) < now) {
            end++;
        }
        return end;
    }

    private static long dueDate(LoanRec loan, int term) {
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(loan.grantDate);
        due.add(Calendar.MONTH, term);
        return due.getTimeInMillis();
    }

    private static String stateOf(LoanRec loan) {
        if (loan.term == 0) {
            return STATE_APPLY;
        }
        if (loan.repaidTerms == loan.term) {
            return STATE_SETTLED;
        }
        return overdueEnd(loan) > loan.repaidTerms ? STATE_OVERDUE : STATE_GRANTED;
    }

    private Map<String, Object> detailJson(LoanRec loan) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("id", loan.id);
        detail.put("applyAmount", loan.amount);
        detail.put("applyDate", loan.applyDate);
        detail.put("loanState", stateOf(loan));
        if (loan.term == 0) {
            return detail;
        }
        List<BigDecimal[]> plan = plan(loan.amount, loan.term, loan.monthRate);
        int overdueEnd = overdueEnd(loan);
        Calendar grant = Calendar.getInstance();
        grant.setTimeInMillis(loan.grantDate);
        detail.put("approveAmount", loan.amount);
        detail.put("approveTerm", loan.term);
        detail.put("contractAmount", loan.amount);
        detail.put("grantAmount", loan.amount);
        detail.put("grantDate", loan.grantDate);
        detail.put("loanTerm", loan.term);
        detail.put("repaymentDay", grant.get(Calendar.DAY_OF_MONTH));
        detail.put("alreadyRepayTerm", loan.repaidTerms);
        detail.put("currTermShouldRepayAmount", loan.repaidTerms < loan.term
                ? plan.get(loan.repaidTerms)[0].add(plan.get(loan.repaidTerms)[1]) : BigDecimal.ZERO.setScale(2));
        detail.put("overdueShouldRepayAmount",
                sum(plan, loan.repaidTerms, overdueEnd, 0).add(sum(plan, loan.repaidTerms, overdueEnd, 1)));
        detail.put("settleAmount", sum(plan, loan.repaidTerms, loan.term, 0));
        detail.put("repayAmountTotal", sum(plan, 0, loan.term, 0).add(sum(plan, 0, loan.term, 1)));
        detail.put("settleDate", loan.settleDate);
        return detail;
    }

    /**
     * The account summary over the user's granted loans. The balance is the money granted to the
     * user; no overdue cost is charged, so the repaid overdue cost is 0.
     */
    private Map<String, Object> accountJson(UserRec u) {
        BigDecimal zero = BigDecimal.ZERO.setScale(2);
        BigDecimal granted = zero, interest = zero;
        BigDecimal overduePrincipal = zero, overdueInterest = zero;
        BigDecimal repaidPrincipal = zero, repaidInterest = zero;
        BigDecimal waitPrincipal = zero, waitInterest = zero;
        for (LoanRec loan : userLoans(u)) {
            if (loan.term == 0) {
                continue;
            }
            List<BigDecimal[]> plan = plan(loan.amount, loan.term, loan.monthRate);
            int overdueEnd = overdueEnd(loan);
            granted = granted.add(loan.amount);
            interest = interest.add(sum(plan, 0, loan.term, 1));
            overduePrincipal = overduePrincipal.add(sum(plan, loan.repaidTerms, overdueEnd, 0));
            overdueInterest = overdueInterest.add(sum(plan, loan.repaidTerms, overdueEnd, 1));
            repaidPrincipal = repaidPrincipal.add(sum(plan, 0, loan.repaidTerms, 0));
            repaidInterest = repaidInterest.add(sum(plan, 0, loan.repaidTerms, 1));
            waitPrincipal = waitPrincipal.add(sum(plan, loan.repaidTerms, loan.term, 0));
            waitInterest = waitInterest.add(sum(plan, loan.repaidTerms, loan.term, 1));
        }
        Map<String, Object> loanTotal = new LinkedHashMap<>();
        loanTotal.put("grantMoney", granted);
        loanTotal.put("interest", interest);
        loanTotal.put("loanAmount", granted);
        Map<String, Object> overdueTotal = new LinkedHashMap<>();
        overdueTotal.put("overduePrincipal", overduePrincipal);
        overdueTotal.put("overdueInterest", overdueInterest);
        overdueTotal.put("overdueAmount", overduePrincipal.add(overdueInterest));
        Map<String, Object> repaidTotal = new LinkedHashMap<>();
        repaidTotal.put("alreadyRepayPrincipal", repaidPrincipal);
        repaidTotal.put("alreadyRepayInterest", repaidInterest);
        repaidTotal.put("alreadyRepayOverdueCost", zero);
        repaidTotal.put("alreadyRepayAmount", repaidPrincipal.add(repaidInterest));
        Map<String, Object> waitTotal = new LinkedHashMap<>();
        waitTotal.put("waitRepayPrincipal", waitPrincipal);
        waitTotal.put("waitRepayInterest", waitInterest);
        waitTotal.put("waitRepaymentAmount", waitPrincipal.add(waitInterest));
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("balanceAmount", granted);
        account.put("loanAmountTotal", loanTotal);
        account.put("overdueAmountTotal", overdueTotal);
        account.put("alreadyRepayAmountTotal", repaidTotal);
        account.put("waitRepayAmountTotal", waitTotal);
        return account;
    }

    private static BigDecimal amount(JsonObject b) throws Refusal {
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(b, "loanAmount"));
        } catch (NumberFormatException e) {
            throw new Refusal("请输入正确的借款金额");
        }
        if (amount.signum() <= 0) {
            throw new Refusal("请输入正确的借款金额");
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- options and helpers

    private static JsonObject loadOptions() throws IOException {
        InputStream in = LoanServer.class.getResourceAsStream("/loanserver/options.json");
        if (in == null) {
            throw new IOException("loanserver/options.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private JsonArray allCities() {
        JsonArray cities = new JsonArray();
        for (JsonElement province : options.getAsJsonArray("provinces")) {
            cities.addAll(childrenOf(province.getAsJsonObject()));
        }
        return cities;
    }

    /** The entries as entity.Param: {id, name} or {code, name}, without their children. */
    private static List<Map<String, Object>> params(JsonArray entries) {
        List<Map<String, Object>> params = new ArrayList<>();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            Map<String, Object> param = new LinkedHashMap<>();
            if (entry.has("id")) {
                param.put("id", entry.get("id").getAsInt());
            }
            if (entry.has("code")) {
                param.put("code", entry.get("code").getAsString());
            }
            param.put("name", entry.get("name").getAsString());
            params.add(param);
        }
        return params;
    }

    private static JsonArray children(JsonArray entries, String key, String value) {
        return childrenOf(find(entries, key, value));
    }

    private static JsonArray childrenOf(JsonObject entry) {
        return entry != null && entry.has("children") ? entry.getAsJsonArray("children") : new JsonArray();
    }

    private static JsonObject find(JsonArray entries, String key, String value) {
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.has(key) && entry.get(key).getAsString().equals(value)) {
                return entry;
            }
        }
        return null;
    }

    private static String field(JsonObject entry, String key) {
        return entry == null ? "" : entry.get(key).getAsString();
    }

    /** {"data": [...]}, the shape of ResponseResultCollection. */
    private static Map<String, Object> list(List<?> data) {
        Map<String, Object> collection = new LinkedHashMap<>();
        collection.put("data", data);
        return collection;
    }

    /** The window [start, start + length) of rows; all of them from start when length is absent. */
    private static <T> List<T> page(List<T> rows, JsonObject b) {
        int start = Math.min(Math.max(b.has("start") ? b.get("start").getAsInt() : 0, 0), rows.size());
        int length = b.has("length") ? b.get("length").getAsInt() : rows.size();
        return new ArrayList<>(rows.subList(start, Math.min(rows.size(), start + Math.max(length, 0))));
    }

    private static String str(JsonObject b, String key) {
        JsonElement value = b.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String required(JsonObject b, String key, String message) throws Refusal {
        String value = str(b, key);
        if (value.isEmpty()) {
            throw new Refusal(message);
        }
        return value;
    }

    /** MD5 hex in lower case, the app's password hash. */
    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] placeholderApk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Placeholder served by the loan server stand-in; it is not the app.".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
