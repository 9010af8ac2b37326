/*
 * Exposes lookup of terms by id. A POST to /term/list reads the id list from the request body and
 * writes the service's result as the response body.
 */
package com.we.base.term.web;

import com.we.base.term.service.TermBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/term")
public class TermBaseController {

	@Autowired
	private TermBaseService termBaseService;

	@ResponseBody
	@PostMapping("/list")
	@Pagination
	public Object list(@RequestBody List<Long> ids, Page page) {

		return termBaseService.list(ids, page);

	}

}
