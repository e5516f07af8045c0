package com.selnenia.emc.nw;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

/**
 * Starts the web console's back end. The adapters and utilities live under com.emc.nw, so both
 * package trees are scanned.
 */
@SpringBootApplication(scanBasePackages = { "com.selnenia.emc.nw", "com.emc.nw" })
public class NwuiApplication {

	public static void main(String[] args) {
		SpringApplication.run(NwuiApplication.class, args);
	}

	@Bean
	public RestTemplate restTemplate() {
		return new RestTemplate();
	}
}
