/*
 * Holds one page of chat messages: a total count and a message list that may be filled under
 * either the chats or the list field. Each setter writes both fields. Each getter returns its own
 * field when non-null and falls back to the other, so the two names act as aliases for the same
 * list. ChatsBean carries one message entry with ask and answer text, times, status, print flags,
 * a domain and a nested chats list, and its clone makes a shallow copy.
 */
package com.project.chatmodule.model;

import androidx.annotation.NonNull;

import com.project.baselibrary.base.BaseModel;

import java.util.List;

public class ChatModel extends BaseModel<ChatModel> {

    private int total;
    /**
     * The same data as list under a second name. Either one may be the only field filled, and the
     * getters bridge the gap.
     */
    private List<ChatsBean> chats;
    private List<ChatsBean> list;

    /**
     * Returns chats when set, otherwise list, so the result is null only when both fields are
     * null.
     */
    public List<ChatsBean> getChats() {
        if(chats!=null){
            return chats;
        }else{
            return list;
        }
    }

    /**
     * Mirror of getChats: it prefers list and falls back to chats.
     */
    public List<ChatsBean> getList() {
        if(list!=null){
            return list;
        }else{
            return chats;
        }

    }

    public int getTotal() {
        return total;
    }


    /**
     * Writing both fields keeps getChats and getList returning the same reference after either
     * setter runs.
     */
    public void setChats(List<ChatsBean> chats) {
        this.chats = chats;
        this.list=chats;
    }

    public void setList(List<ChatsBean> list) {
        this.list = list;
        this.chats=list;
    }

    public void setTotal(int total) {
        this.total = total;
    }



    /**
     * Implements Cloneable so that super.clone in clone copies the fields instead of throwing.
     */
    public static class ChatsBean  implements Cloneable{

        private String id;
        /**
         * Boxed so that getChatMsgId returns null while it has never been set, even though
         * setChatMsgId takes a primitive long.
         */
        private Long chatMsgId;
        private String uniqueId;
        private long createdTime;
        private String ending;
        private int itemType;
        private String ask;
        private String answer;
        private long generateTime;
        private int status;
        private boolean print;
        private boolean printed;
        private String domain;
        /**
         * A nested list of entries of the same type, not linked to the outer ChatModel lists.
         */
        private List<ChatsBean> chats;

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getDomain() {
            return domain;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPrint(boolean print) {
            this.print = print;
        }

        public boolean isPrint() {
            return print;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Copies the fields one by one. The clone shares the nested chats list with the original,
         * so changing that list through one object changes it for both. The catch cannot run
         * because the class implements Cloneable.
         */
        @NonNull
        @Override
        public ChatsBean clone() {
            try {
                return (ChatsBean) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }



        public void setPrinted(boolean printed) {
            this.printed = printed;
        }

        public boolean isPrinted() {
            return printed;
        }

        public long getGenerateTime() {
            return generateTime;
        }

        public void setGenerateTime(long generateTime) {
            this.generateTime = generateTime;
        }

        public String getId() {
            return id;
        }

        public Long getChatMsgId() {
            return chatMsgId;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getEnding() {
            return ending;
        }

        public int getItemType() {
            return itemType;
        }

        public String getAsk() {
            return ask;
        }

        public String getAnswer() {
            return answer;
        }

        public List<ChatsBean> getChats() {
            return chats;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The primitive argument is autoboxed into the Long field, so this setter cannot store
         * null.
         */
        public void setChatMsgId(long chatMsgId) {
            this.chatMsgId = chatMsgId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setEnding(String ending) {
            this.ending = ending;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setChats(List<ChatsBean> chats) {
            this.chats = chats;
        }

    }


}
