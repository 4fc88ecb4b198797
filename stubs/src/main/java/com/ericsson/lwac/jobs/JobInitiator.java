// Stand-in for the application container's job API (the container is a host program, not in the
// tree): a running job as JobExecutorService.getRunningJobs lists it, with the bean that submitted it.
package com.ericsson.lwac.jobs;

import com.ericsson.lwac.deployer.BeanId;

public record JobInitiator(JobId jobId, BeanId invoker, String comment) {
}
