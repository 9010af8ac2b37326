/*
 * Message for a guardian-child change, giving the guardian id, the child id, an array of class ids
 * and the guardian type.
 */
package com.we.biz.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 家长与孩子关系变更的消息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GuardianChildMesgParam implements Serializable {

    private long masterId;

    private long slaveId;

    private long[] classId;

    private int guardianType;
}
