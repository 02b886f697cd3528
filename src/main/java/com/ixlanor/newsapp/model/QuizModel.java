/*
 * One Gson class holds both the question answer and the result answer: a status and a message,
 * correct_ans at the top level, and a single Data question. Whatever a given answer leaves out
 * reads 0 for numbers and null for text.
 */
package com.ixlanor.newsapp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Quiz question or quiz result answer; "data" is a single question.
 */
public class QuizModel {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * It sits outside data, so it can be read even when no question object is sent.
     */
    @SerializedName("correct_ans")
    private int correct_ans;
    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getCorrect_ans() {
        return correct_ans;
    }

    public Data getData() {
        return data;
    }

    /**
     * One question with four options; answer is the option number and duration is in seconds.
     */
    public static class Data {
        /**
         * The question's id as sent by the server.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("question")
        private String question;
        /**
         * opt1 to opt4 are the four choices in order, so the option number in answer matches one
         * of them by its suffix.
         */
        @SerializedName("opt1")
        private String opt1;
        @SerializedName("opt2")
        private String opt2;
        @SerializedName("opt3")
        private String opt3;
        @SerializedName("opt4")
        private String opt4;
        @SerializedName("answer")
        private int answer;
        @SerializedName("duration")
        private int duration;

        public int getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getOpt1() {
            return opt1;
        }

        public String getOpt2() {
            return opt2;
        }

        public String getOpt3() {
            return opt3;
        }

        public String getOpt4() {
            return opt4;
        }

        public int getAnswer() {
            return answer;
        }

        public int getDuration() {
            return duration;
        }
    }
}
