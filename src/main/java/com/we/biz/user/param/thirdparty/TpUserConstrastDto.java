/*
 * Result row that pairs userId, userName and classId with their qd-prefixed counterparts for one
 * user of the batch.
 */
package com.we.biz.user.param.thirdparty;

import lombok.Data;

import java.io.Serializable;

/**
 * 第三方用户与本平台用户的对照结果
 */
@Data
public class TpUserConstrastDto implements Serializable {

    private String userId;

    private String userName;

    private String qdUserId;

    private String qdUserName;

    /** 是否新建的用户 */
    private boolean newLogo;

    private String classId;

    private String qdClassId;
}
