/*
 * Posts a list of term ids to "/term/list", with page number and size in the query string, and
 * checks the page that comes back. The two terms are added directly through ITermBaseService with
 * only a name set. The request carries user and app headers.
 */
package com.we.base.term.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.we.base.term.dto.TermDto;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.service.ITermBaseService;
import com.we.basedata.composite.Application;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TermBaseControllerTest {

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private ITermBaseService termBaseService;

	private TermDto add(String name) {
		TermAddParam param = new TermAddParam();
		param.setName(name);
		return termBaseService.addOne(param);
	}

	@Test
	void listPostsIdsAndPagesFromQuery() {
		TermDto first = add("高中" + System.nanoTime());
		TermDto second = add("高中" + System.nanoTime());
		HttpHeaders headers = new HttpHeaders();
		headers.add("zhl-user-id", "1");
		headers.add("zhl-app-id", "1");

		// The body is the two ids. With pageNo=2 and pageSize=1, the total is 2 and the single row
		// on page 2 is expected to be second.
		ResponseEntity<Map> response = rest.postForEntity("/term/list?pageNo=2&pageSize=1",
				new HttpEntity<>(List.of(first.getId(), second.getId()), headers), Map.class);
		assertEquals(200, response.getStatusCodeValue());
		assertEquals(2, ((Number) response.getBody().get("total")).intValue());
		assertEquals(second.getId(), ((Number) ((Map<?, ?>) ((List<?>) response.getBody().get("list")).get(0)).get("id")).longValue());
	}
}
