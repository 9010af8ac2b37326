/*
 * Serializable Lombok value object pairing a term id with a module detail id; unset primitive ids
 * read as zero.
 */
package com.we.biz.module.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class TermModuleDto implements Serializable{
    private long termId;

    private long moduleDetailId;
}
