/*
 * Carries one question-and-answer entry: question and answer text, an integer id, an integer
 * answer type and a duration string. It is Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR rebuilds instances from a parcel.
 */
package com.project.issuemodule.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QaModel implements Parcelable {
    private String question;
    private String answer;
    private int id;
    private int answerType;
    private String duration;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: question, answer, id,
     * answerType, duration. Changing one side without the other shifts every later field.
     */
    protected QaModel(Parcel in) {
        question = in.readString();
        answer = in.readString();
        id = in.readInt();
        answerType = in.readInt();
        duration = in.readString();
    }

    /**
     * Takes duration before answerType, unlike the parcel order, so callers must pass arguments in
     * this signature's order rather than the field order.
     */
    public QaModel(String question, String answer, int id, String duration, int answerType) {
        this.question = question;
        this.answer = answer;
        this.id = id;
        this.duration = duration;
        this.answerType = answerType;
    }


    public QaModel() {
    }

    public static final Creator<QaModel> CREATOR = new Creator<QaModel>() {
        @Override
        public QaModel createFromParcel(Parcel in) {
            return new QaModel(in);
        }

        @Override
        public QaModel[] newArray(int size) {
            return new QaModel[size];
        }
    };

    public String getAnswer() {
        return answer;
    }

    public int getAnswerType() {
        return answerType;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(question);
        parcel.writeString(answer);
        parcel.writeInt(id);
        parcel.writeInt(answerType);
        parcel.writeString(duration);
    }


}
