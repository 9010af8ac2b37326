/*
 * Wraps the id of a deleted organization as a serializable message body. The all-arguments
 * constructor builds it in one call.
 */
package com.we.base.organization.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除机构的消息内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrganizationDeleteParam implements Serializable {

    private long id;
}
