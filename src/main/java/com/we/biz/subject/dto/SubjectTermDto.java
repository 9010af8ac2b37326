/*
 * Holds one subject-to-term pairing, optionally with the subject's name, as a serializable value;
 * Lombok supplies accessors, equality and the empty constructor.
 */
package com.we.biz.subject.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
public class SubjectTermDto  implements Serializable {
    private long subjectId;
    private long termId;
    private String subjectName;

    /**
     * Leaves subjectName null, for callers that only need the two ids.
     */
    public SubjectTermDto(long subjectId, long termId) {
        this.subjectId = subjectId;
        this.termId = termId;
    }

    public SubjectTermDto(long subjectId, long termId,String subjectName){
        this.subjectId = subjectId;
        this.termId = termId;
        this.subjectName = subjectName;
    }
}
