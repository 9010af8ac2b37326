/*
 * Carries just the class id; the all-args constructor builds it as new ClassDeleteParam(id).
 */
package com.we.base.classes.param;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 删除班级的消息内容
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ClassDeleteParam implements Serializable {

    private long id;
}
