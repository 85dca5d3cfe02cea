/*
 * Keeps what the app writes in in-memory maps and lists and answers later reads from them. Fixed
 * lists are read anew from JSON files under the data folder's backend directory on each call. Four
 * synchronized entry points (rest, queuePass, cms and graph) choose a handler by method name or
 * path; the first three give a 404 for any name they do not know. User, complaint, quarantine and
 * queue-pass ids all come from the single nextId counter. One-time passwords are four random
 * digits written to the log. Replies built by ok replace "{root}" with the root field, so root
 * must be set before replies that contain it are served.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import stubs.StandInServer.FilePart;
import stubs.StandInServer.Reply;
import stubs.StandInServer.Request;

/**
 * Stand-in for the logic behind the district's web services (CMS web service, REST API, queue-pass
 * API, Facebook Graph): it keeps what the app writes in memory and answers later reads from it.
 * Fixed lists (utilities, schemes, contacts, topics, ...) are data files under stubs/data/backend.
 * One-time passwords are written to this server's log, as an SMS gateway would send them.
 */
public class Backend {
    private static final Logger LOG = Logger.getLogger("stand-in");
    private static final Type LIST = new TypeToken<List<Map<String, Object>>>() {}.getType();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Random random = new SecureRandom();
    private final Path data;
    /** Folder the uploaded files are kept in; they are served at the root address by path. */
    public final Path uploads;

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private final List<Map<String, Object>> complaints = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> remarks = new LinkedHashMap<>();
    private final List<Map<String, Object>> spottedAmenities = new ArrayList<>();
    private final List<Map<String, Object>> volunteers;
    private final List<Map<String, Object>> quarantine = new ArrayList<>();
    private final List<Map<String, Object>> tokens = new ArrayList<>();
    private final Map<String, String> tokenOtps = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> subscriptions = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();
    private final List<String> accessTokens = new ArrayList<>();
    private final List<Map<String, Object>> suggestions = new ArrayList<>();
    /** The app's releases, newest last; a test may publish one here. */
    public final List<Map<String, Object>> releases;
    private long nextId = 1000;
    /** This server's address, put in for "{root}" in the data. */
    String root = "";

    Backend(Path data) throws IOException {
        this.data = data;
        uploads = Files.createTempDirectory("stand-in-uploads");
        volunteers = list("volunteers.json");
        releases = list("releases.json");
    }

    /** The last one-time password issued to a mobile number or a queue-pass token. */
    public synchronized String otpFor(String mobileOrToken) {
        String otp = otps.get(mobileOrToken);
        return otp != null ? otp : tokenOtps.get(mobileOrToken);
    }

    public synchronized List<Map<String, Object>> spottedAmenities() {
        return new ArrayList<>(spottedAmenities);
    }

    // ---- main REST API --------------------------------------------------------------------

    synchronized Reply rest(String name, Request request) throws IOException {
        switch (name) {
            case "GetListofPublicUtilities":
                return ok(filter(list("public_utilities.json"), "utilitytypeid", request.get("utilitytypeid")));
            case "GetAllGovtSchemes_List":
                return ok(filter(list("welfare_schemes.json"), "DepartmentID", request.get("depid")));
            case "SaveSuggestion":
                return saveSuggestion(request);
            case "GetAllContacts":
                return ok(list("contacts.json"));
            case "GetVolunteeringDetails":
            case "GetQPassDetails":
            case "GetQuarantineTrackerDetails":
                return ok(map("covid_intro.json").get(name));
            case "GetPreExistingConditions":
                return ok(list("conditions.json"));
            case "GetSymptomsCategories":
                return ok(list("symptoms.json"));
            case "RegisterUser":
                return registerUser(request);
            case "VerifyOTP":
                return verifyOtp(request);
            case "GetMyComplaints":
                return ok(select(complaints, "UserAccountID", request.get("useraccountid")));
            case "GetComplaintByID":
                return ok(select(complaints, "ComplaintID", request.get("complaintid")));
            case "GetRemarksByComplaintID":
                return ok(remarks.getOrDefault(request.get("complaintid"), new ArrayList<>()));
            case "GetComplaintLifeCycle":
                return complaintLifeCycle(request);
            case "GetMasterInfo":
                return ok(map("complaint_master.json"));
            case "GetJurisdictions":
                return ok(map("jurisdictions.json").getOrDefault(request.get("typeid"), new ArrayList<>()));
            case "SaveNewComplaint":
                return saveComplaint(request);
            case "SaveAttachments":
                return saveAttachment(request);
            case "UserSpottedAmenities":
                return spotAmenity(request);
            case "SaveVolunteers":
                return saveVolunteer(request);
            case "GetTopVolunteers":
                return topVolunteers();
            case "GetQuarantineIndividualsList":
                return ok(select(quarantine, "MobileNo", request.get("mobileno")));
            case "SaveQuarantineInitialRecords":
                return saveQuarantine(request);
            default:
                return notFound();
        }
    }

    private Reply registerUser(Request request) {
        Map<String, Object> form = parse(request.get("json"), MAP);
        String mobile = form == null ? "" : text(form.get("Mobileno"));
        if (!mobile.matches("\\d{10}")) return response(0, "Enter a valid 10 digit mobile number.");
        Map<String, Object> user = users.computeIfAbsent(mobile, m -> new LinkedHashMap<>());
        user.putIfAbsent("UserAccountID", nextId++);
        user.put("UserName", text(form.get("UserName")));
        user.put("MobileNo", mobile);
        otps.put(mobile, issueOtp("mobile " + mobile));
        Map<String, Object> reply = result(1, "OTP sent to " + mobile);
        reply.putAll(user);
        return ok(reply);
    }

    private Reply verifyOtp(Request request) {
        String mobile = request.get("mobileno");
        String otp = otps.get(mobile);
        if (otp == null || !otp.equals(request.get("otp"))) return response(0, "Invalid OTP.");
        otps.remove(mobile);
        Map<String, Object> reply = result(1, "Mobile number verified.");
        reply.putAll(users.get(mobile));
        return ok(reply);
    }

    private Reply saveComplaint(Request request) {
        Map<String, Object> form = parse(request.get("json"), MAP);
        if (form == null || text(form.get("ComplaintCategoryID")).isEmpty() || text(form.get("UserAccountID")).isEmpty()) {
            return response(0, "Choose a category of the complaint.");
        }
        Map<String, Object> master = map("complaint_master.json");
        Map<String, Object> category = first((List<Map<String, Object>>) master.get("lstComplaintCategories"),
                "ComplaintCategoryID", text(form.get("ComplaintCategoryID")));
        if (category.isEmpty()) return response(0, "Unknown complaint category.");
        String typeName = text(form.get("JurisDictionType"));
        Map<String, Object> type = first((List<Map<String, Object>>) master.get("lstJurisDictionIds"), "JurisDictionValue", typeName);
        String jurisdictionId = text(form.get("JurisDictionID"));
        Map<String, Object> jurisdiction = first((List<Map<String, Object>>) map("jurisdictions.json")
                .getOrDefault(text(type.get("JurisDictionID")), new ArrayList<>()), "JurisDictionId", jurisdictionId);
        if (jurisdiction.isEmpty()) return response(0, "Choose a jurisdiction.");
        // Blocks are the mandals; the others are municipal. The lists show the jurisdiction's name.
        boolean block = typeName.endsWith(" Block");
        String id = String.valueOf(nextId++);
        Map<String, Object> complaint = new LinkedHashMap<>(form);
        complaint.put("ComplaintID", id);
        complaint.put("ReferenceNo", "GRV" + id);
        // The app reads this date as epoch milliseconds.
        complaint.put("ComplaintDateTime", String.valueOf(System.currentTimeMillis()));
        complaint.put("ComplaintStatus", "Pending");
        complaint.put("ComplaintCategoryName", category.get("Complaint"));
        complaint.put("DepartmentName", category.get("DepartmentName"));
        complaint.put("CallerMobileNo", text(form.get("CMobileNo")));
        complaint.put("JurisDictionID", jurisdiction.get("JurisDictionName"));
        complaint.put("MandalID", block ? jurisdictionId : "-1");
        complaint.put("Municipality", block ? "" : jurisdictionId);
        complaint.put("EnclosureCount", 0);
        complaint.put("enclosureList", new ArrayList<>());
        complaints.add(complaint);
        remarks.put(id, new ArrayList<>(List.of(remark(id, "Complaint registered and sent to " + category.get("DepartmentName") + "."))));
        Map<String, Object> reply = result(1, "Complaint registered. Reference No: GRV" + id);
        reply.put("ComplaintID", id);
        return ok(reply);
    }

    private Map<String, Object> remark(String complaintId, String text) {
        Map<String, Object> remark = new LinkedHashMap<>();
        remark.put("ComplaintLifeCycleID", complaintId + "-1");
        remark.put("StatusDate", new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH).format(new Date()));
        remark.put("Remarks", text);
        remark.put("OfficerName", "Grievance Cell");
        remark.put("OfficerID", "1");
        remark.put("AttachmentPath", "");
        remark.put("lstAttachments", new ArrayList<>());
        return remark;
    }

    private Reply complaintLifeCycle(Request request) {
        List<Map<String, Object>> found = select(complaints, "ComplaintID", request.get("complaintid"));
        if (found.isEmpty()) return ok(result(0, "No such complaint."));
        Map<String, Object> reply = result(1, "Success");
        reply.put("RemarksEntered", remarks.get(request.get("complaintid")).size() + "");
        reply.put("LifecycleID", Long.parseLong(request.get("complaintid")));
        reply.put("lst_Complaint_LifeCyle", map("escalation.json").get(request.get("type")));
        return ok(reply);
    }

    private Reply saveAttachment(Request request) throws IOException {
        List<Map<String, Object>> found = select(complaints, "ComplaintID", request.get("c_ID"));
        FilePart file = request.files.get("file");
        if (found.isEmpty() || file == null) return Reply.json(400, gson.toJson(result(0, "No complaint or file.")));
        Map<String, Object> complaint = found.get(0);
        String path = store("Uploads/Complaints/" + request.get("c_ID"), file);
        ((List<Object>) complaint.get("enclosureList")).add(Map.of("EnclosurePath", path));
        complaint.put("EnclosureCount", ((Number) complaint.get("EnclosureCount")).intValue() + 1);
        return ok(Map.of("ResponseCode", "1", "ResponseMessage", "Saved", "AttachmentPath", path));
    }

    private Reply spotAmenity(Request request) throws IOException {
        FilePart file = request.files.get("file");
        if (request.get("AminityType").isEmpty() || request.get("AminityName").isEmpty() || file == null) {
            return response(0, "Type, name and photo of the amenity are required.");
        }
        Map<String, Object> amenity = new LinkedHashMap<>(request.params);
        amenity.put("PhotoPath", store("Uploads/Amenities/" + nextId++, file));
        spottedAmenities.add(amenity);
        return response(1, "Request Submitted Successfully");
    }

    private Reply saveSuggestion(Request request) {
        if (request.get("suggestion").isBlank()) return response(0, "Enter your suggestion.");
        suggestions.add(new LinkedHashMap<>(request.params));
        return response(1, "Thank you for your suggestion.");
    }

    /** The devices registered for pushes, by token. */
    public synchronized Map<String, Map<String, String>> devices() {
        return new LinkedHashMap<>(devices);
    }

    /** The suggestions received, oldest first. */
    public synchronized List<Map<String, Object>> suggestions() {
        return new ArrayList<>(suggestions);
    }

    private Reply saveVolunteer(Request request) {
        Map<String, Object> form = parse(request.get("savejson"), MAP);
        if (form == null || text(form.get("EntityName")).isEmpty() || !text(form.get("MobileNo")).matches("\\d{10}")) {
            return ok(Map.of("ResponseCode", "0", "ResponseMessage", "Organisation name and mobile number are required."));
        }
        volunteers.add(form);
        return ok(Map.of("ResponseCode", "1", "ResponseMessage", "Thank you for registering."));
    }

    /** Organisations by their number of registrations, most first. */
    private Reply topVolunteers() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> volunteer : volunteers) counts.merge(text(volunteer.get("EntityName")), 1, Integer::sum);
        List<Map<String, Object>> top = new ArrayList<>();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .forEach(e -> top.add(Map.of("EntityName", e.getKey(), "Count", e.getValue().toString())));
        return ok(top);
    }

    private Reply saveQuarantine(Request request) {
        Map<String, Object> body = parse(request.body, MAP);
        Map<String, Object> details = body == null ? null : (Map<String, Object>) body.get("objDetails");
        if (details == null || text(details.get("Name")).isEmpty() || !text(details.get("MobileNo")).matches("\\d{10}")) {
            return response(0, "Name and mobile number are required.");
        }
        String id = text(details.get("QIDID"));
        if (id.isEmpty() || id.equals("0")) {
            id = String.valueOf(nextId++);
        } else if (select(quarantine, "QIDID", id).isEmpty()) {
            return response(0, "No quarantine record " + id + ".");
        }
        quarantine.removeAll(select(quarantine, "QIDID", id));
        details.put("QIDID", id);
        List<Map<String, Object>> members = (List<Map<String, Object>>) details.get("lstFamilyMembers");
        if (members == null) details.put("lstFamilyMembers", members = new ArrayList<>());
        for (Map<String, Object> member : members) {
            member.put("QIDID", id);
            if (text(member.get("QIFMID")).isEmpty() || text(member.get("QIFMID")).equals("0")) {
                member.put("QIFMID", String.valueOf(nextId++));
                member.put("QIDMHLogID", String.valueOf(nextId++));
            }
        }
        quarantine.add(details);
        return response(Integer.parseInt(id), "Saved");
    }

    // ---- queue-pass API ------------------------------------------------------------------

    synchronized Reply queuePass(String name, Request request) throws IOException {
        switch (name) {
            case "GetIdentityTypes":
                return ok(list("identity_types.json"));
            case "GetVehicleTypes":
                return ok(list("vehicle_types.json"));
            case "GetServiceCategories":
                return ok(list("service_categories.json"));
            case "SaveQueueTokenRequests":
                return saveToken(request);
            case "OTPVerifyTokenRequest":
                return verifyToken(request);
            case "GetTokenDetails":
                return ok(request.get("tokenid").isEmpty() ? select(tokens, "MobileNo", request.get("mobileno"))
                        : select(tokens, "QTokenID", request.get("tokenid")));
            default:
                return notFound();
        }
    }

    private Reply saveToken(Request request) throws IOException {
        if (request.get("paramName").isEmpty() || !request.get("paramMobile").matches("\\d{10}")
                || !request.files.containsKey("file_idproof") || !request.files.containsKey("file_photo")) {
            return response(0, "Name, mobile number, ID proof and photo are required.");
        }
        String id = String.valueOf(nextId++);
        String categoryId = request.get("paramServiceCategoryID");
        Map<String, Object> provider = first(list("service_providers.json"), "ServiceCategoryID", categoryId);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("QTokenID", id);
        token.put("TokenRefNo", "QP" + id);
        token.put("Name", request.get("paramName"));
        token.put("MobileNo", request.get("paramMobile"));
        token.put("DoorNo", request.get("paramDoorNo"));
        token.put("Street", request.get("paramStreet"));
        token.put("Locality", request.get("paramLocality"));
        token.put("Pincode", request.get("paramPinCode"));
        token.put("Address", String.join(", ", request.get("paramDoorNo"), request.get("paramStreet"), request.get("paramLocality")));
        token.put("CategoryName", text(first(list("service_categories.json"), "ServiceCategoryID", categoryId).get("CategoryName")));
        token.put("IdentityTypeName", text(first(list("identity_types.json"), "IdentificationTypeMasterID",
                request.get("paramIdentityTypeID")).get("IdentificationType")));
        token.put("SPName", text(provider.get("SPName")));
        token.put("SPMobileNo", text(provider.get("SPMobileNo")));
        token.put("SP_Address", text(provider.get("Address")));
        token.put("IdentityNo", request.get("paramIdentityNo"));
        token.put("OrganisationName", request.get("paramOrganisationName"));
        token.put("OrganisationAddress", request.get("paramOrganisationAddress"));
        token.put("FromLocation", request.get("paramFromLocation"));
        token.put("ToLocation", request.get("paramToLocation"));
        token.put("VehicleType", request.get("paramVehicleType"));
        token.put("VehicleNo", request.get("paramVehicleNo"));
        token.put("Purpose", request.get("paramPurpose"));
        token.put("AdditionalPersons", request.get("paramAdditionalPersons"));
        token.put("ApprovalStatus", "Pending");
        token.put("VerificationStatus", "Not Verified");
        token.put("QPassPDFLink", "");
        token.put("PermitStartTime_Str", "");
        token.put("PermitEndTime_Str", "");
        for (Map.Entry<String, FilePart> file : request.files.entrySet()) {
            token.put(file.getKey(), store("Uploads/QueuePass/" + id, file.getValue()));
        }
        tokens.add(token);
        tokenOtps.put(id, issueOtp("queue pass " + id));
        return response(Integer.parseInt(id), "OTP sent to " + request.get("paramMobile"));
    }

    private Reply verifyToken(Request request) {
        String id = request.get("tokenid");
        String otp = tokenOtps.get(id);
        if (otp == null || !otp.equals(request.get("otp"))) return response(0, "Invalid OTP.");
        tokenOtps.remove(id);
        select(tokens, "QTokenID", id).get(0).put("VerificationStatus", "Verified");
        return response(Integer.parseInt(id), "Verified");
    }

    // ---- CMS web service -----------------------------------------------------------------

    synchronized Reply cms(String name, Request request) throws IOException {
        switch (name) {
            case "getMobileAppReleases":
                return Reply.xml(releasesXml(request.get("appid")));
            case "PushDeviceIdToOmniKonnect":
                if (request.get("GCMID").isEmpty()) return Reply.json(400, "{\"Message\":\"GCMID is required\"}");
                devices.put(request.get("GCMID"), new LinkedHashMap<>(request.params));
                return ok(Map.of("ResponseMessage", "Success"));
            case "getNews":
                return ok(list("news.json"));
            case "getContentDetails":
                return ok(list("content_details.json"));
            case "getGeoFences":
                return ok(list("geofences.json"));
            case "getTopic_Subscriptions_by_User":
                return ok(topics(request.get("deviceid")));
            case "UpdateNotificationTopicSubscriber":
                return updateSubscriptions(request);
            default:
                return notFound();
        }
    }

    private String releasesXml(String appId) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<ArrayOfMobileAppReleases>");
        for (Map<String, Object> release : releases) {
            if (!text(release.get("MobileApplicationID")).equals(appId)) continue;
            xml.append("<MobileAppReleases>");
            for (Map.Entry<String, Object> field : release.entrySet()) {
                xml.append('<').append(field.getKey()).append('>').append(escape(text(field.getValue())))
                        .append("</").append(field.getKey()).append('>');
            }
            xml.append("</MobileAppReleases>");
        }
        return xml.append("</ArrayOfMobileAppReleases>").toString();
    }

    private List<Map<String, Object>> topics(String deviceId) {
        List<Map<String, Object>> topics = list("topics.json");
        Map<String, String> statuses = subscriptions.getOrDefault(deviceId, Map.of());
        for (Map<String, Object> topic : topics) {
            boolean mandatory = "Yes".equalsIgnoreCase(text(topic.get("IsMandate")));
            topic.put("SubscriptionStatus", mandatory ? "Yes" : statuses.getOrDefault(text(topic.get("N_TopicID")), "No"));
        }
        return topics;
    }

    private Reply updateSubscriptions(Request request) {
        List<Map<String, Object>> rows = parse(request.get("json"), LIST);
        if (rows == null || !request.get("appid").equals("30036")) return ok(Map.of("ResponseMessage", "Failed"));
        for (Map<String, Object> row : rows) {
            subscriptions.computeIfAbsent(text(row.get("DeviceID")), d -> new LinkedHashMap<>())
                    .put(text(row.get("N_TopicID")), "Yes".equalsIgnoreCase(text(row.get("SubscriptionStatus"))) ? "Yes" : "No");
        }
        return ok(Map.of("ResponseMessage", "Success"));
    }

    // ---- Facebook Graph ------------------------------------------------------------------

    synchronized Reply graph(String path, Request request) {
        if (path.equals("oauth/access_token")) {
            if (request.get("client_id").isEmpty() || request.get("client_secret").isEmpty()
                    || !request.get("grant_type").equals("client_credentials")) {
                return graphError("Missing client_id, client_secret or grant_type=client_credentials.");
            }
            String token = request.get("client_id") + "|" + Long.toHexString(random.nextLong());
            accessTokens.add(token);
            return ok(Map.of("access_token", token, "token_type", "bearer"));
        }
        if (!accessTokens.contains(request.get("access_token"))) return graphError("Invalid OAuth access token.");
        Map<String, Object> page = map("facebook_page.json");
        if (!path.equals(page.get("id") + "/posts")) {
            return graphError("Unsupported get request. Object with ID '" + path.split("/")[0] + "' does not exist.", "GraphMethodException", 100);
        }
        return ok(Map.of("data", page.get("posts")));
    }

    private Reply graphError(String message) {
        return graphError(message, "OAuthException", 190);
    }

    private Reply graphError(String message, String type, int code) {
        return Reply.json(400, gson.toJson(Map.of("error", Map.of("message", message, "type", type, "code", code))));
    }

    // ---- helpers -------------------------------------------------------------------------

    private String issueOtp(String forWhat) {
        String otp = String.format("%04d", random.nextInt(10000));
        LOG.info("OTP for " + forWhat + ": " + otp);
        return otp;
    }

    private String store(String folder, FilePart file) throws IOException {
        String name = file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Path target = uploads.resolve(folder).resolve(name);
        Files.createDirectories(target.getParent());
        Files.write(target, file.content);
        return folder + "/" + name;
    }

    private List<Map<String, Object>> list(String file) {
        return read(file, LIST);
    }

    private Map<String, Object> map(String file) {
        return read(file, MAP);
    }

    private <T> T read(String file, Type type) {
        try {
            return gson.fromJson(Files.readString(data.resolve("backend").resolve(file)), type);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T> T parse(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static List<Map<String, Object>> select(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) if (text(row.get(key)).equals(value)) found.add(row);
        return found;
    }

    /** The first row whose key has the value, or an empty row. */
    private static Map<String, Object> first(List<Map<String, Object>> rows, String key, String value) {
        List<Map<String, Object>> found = select(rows, key, value);
        return found.isEmpty() ? new LinkedHashMap<>() : found.get(0);
    }

    /** All rows for "0" or no value, else the rows whose key has that value. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String key, String value) {
        return value.isEmpty() || value.equals("0") ? rows : select(rows, key, value);
    }

    /** Numbers read from JSON come back as whole numbers where they are whole. */
    private static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        return value == null ? "" : value.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Reply ok(Object body) {
        return Reply.json(200, gson.toJson(body).replace("{root}", root));
    }

    private Reply notFound() {
        return Reply.json(404, "{\"Message\":\"No such method\"}");
    }

    private Reply response(int code, String message) {
        return ok(result(code, message));
    }

    /** A ResponseCode/ResponseMessage reply. */
    private static Map<String, Object> result(int code, String message) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("ResponseCode", code);
        values.put("ResponseMessage", message);
        return values;
    }
}
