/*
 * Describes one family member as twelve string fields: identifiers (QIDID, QIFMID, QIDMHLogID),
 * personal details such as Name, Age and Gender, and free-text health and assistance fields. Every
 * accessor reads or writes its field with no conversion or check, so numeric-looking values like
 * Age stay strings and any field may be null. ObjDetails keeps a list of these objects and prints
 * it through the toString below.
 */
package com.renlalix.nammanellai.model.quarantine;

public class LstFamilyMembers {
    private String QIDID;

    private String AssistanceRequired;

    private String OtherDetails;

    private String QIFMID;

    private String Message;

    private String MemberType;

    private String QIDMHLogID;

    private String Gender;

    private String CurrentSymptoms;

    /**
     * Age is text, not a number; compare or compute with it only after parsing, and parsing fails
     * on an empty or non-numeric value.
     */
    private String Age;

    private String Name;

    /**
     * PreExistingConditions and CurrentSymptoms are each a single string here, not a list; this
     * class does not define how several entries would be combined into one value.
     */
    private String PreExistingConditions;

    public String getQIDID() {
        return QIDID;
    }

    public void setQIDID(String QIDID) {
        this.QIDID = QIDID;
    }

    public String getAssistanceRequired() {
        return AssistanceRequired;
    }

    public void setAssistanceRequired(String AssistanceRequired) {
        this.AssistanceRequired = AssistanceRequired;
    }

    public String getOtherDetails() {
        return OtherDetails;
    }

    public void setOtherDetails(String OtherDetails) {
        this.OtherDetails = OtherDetails;
    }

    public String getQIFMID() {
        return QIFMID;
    }

    public void setQIFMID(String QIFMID) {
        this.QIFMID = QIFMID;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMemberType() {
        return MemberType;
    }

    public void setMemberType(String MemberType) {
        this.MemberType = MemberType;
    }

    public String getQIDMHLogID() {
        return QIDMHLogID;
    }

    public void setQIDMHLogID(String QIDMHLogID) {
        this.QIDMHLogID = QIDMHLogID;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getCurrentSymptoms() {
        return CurrentSymptoms;
    }

    public void setCurrentSymptoms(String CurrentSymptoms) {
        this.CurrentSymptoms = CurrentSymptoms;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPreExistingConditions() {
        return PreExistingConditions;
    }

    public void setPreExistingConditions(String PreExistingConditions) {
        this.PreExistingConditions = PreExistingConditions;
    }

    /**
     * Prints all twelve fields under the fixed label ClassPojo, in declaration order, with null
     * for any unset field; ObjDetails.toString embeds this text for each member.
     */
    @Override
    public String toString() {
        return "ClassPojo [QIDID = " + QIDID + ", AssistanceRequired = " + AssistanceRequired + ", OtherDetails = " + OtherDetails + ", QIFMID = " + QIFMID + ", Message = " + Message + ", MemberType = " + MemberType + ", QIDMHLogID = " + QIDMHLogID + ", Gender = " + Gender + ", CurrentSymptoms = " + CurrentSymptoms + ", Age = " + Age + ", Name = " + Name + ", PreExistingConditions = " + PreExistingConditions + "]";
    }

}
