/*
 * Links a user to a term by id and keeps the term name; the all-args constructor takes userId,
 * termId and termName in that order.
 */
package com.we.biz.user.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户的学段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserTermDto implements Serializable {

    private long userId;

    private long termId;

    private String termName;
}
