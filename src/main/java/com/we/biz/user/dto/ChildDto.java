/*
 * A child's user id, names and avatar, together with the guardian type and guardian name.
 */
package com.we.biz.user.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 家长的孩子
 */
@Data
public class ChildDto implements Serializable {

    private long userId;

    private String selected;

    private long guardianType;

    private String guardianName;

    private String name;

    private String avatar;

    private String fullname;
}
